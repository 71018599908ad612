package app.settings

/**
 * The first dependency app.holders.IntentFactory is built with: the app module hands it the analytics tracker
 * (app.layout3.KoinDefinition's else branch); the navigator keeps it but opens DeleteAccountActivity itself.
 */
typealias DeleteAccountNavigator = app.analytics.AnalyticsTracker
