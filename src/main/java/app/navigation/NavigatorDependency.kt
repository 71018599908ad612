package app.navigation

/**
 * The second dependency app.holders.IntentFactory (the app's GarbebexActivityNavigator) is built with: the app
 * module hands it the app preferences (app.layout3.KoinDefinition's else branch); the navigator reads none of it.
 */
typealias NavigatorDependency = prefs.AppPreferences
