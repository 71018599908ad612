package app.navigation

/**
 * The second dependency app.holders.IntentFactory (the app's GarbebexActivityNavigator) is built
 * with; the navigator reads no member of it.
 */
interface NavigatorDependency
