package app.core.bridge

/**
 * Built by app.di.ProviderFactory(18) through its plain constructor; nothing in the app reads a
 * member of it yet.
 */
class BridgeHandler
