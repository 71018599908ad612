package app.core

/**
 * The app's screen navigator (GarbebexActivityNavigator) under the name the app module's last kind builds it by
 * (app.layout3.KoinDefinition's else branch, which the GarbebexActivityNavigator registration reaches), from the
 * analytics tracker and the app preferences.
 */
typealias SessionCoordinator = app.holders.IntentFactory
