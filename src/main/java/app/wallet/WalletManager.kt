package app.wallet

/**
 * A type app.fcm.handler.ServiceProvider 5 asks Koin for (by class); nothing else names it or calls a member of it.
 */
class WalletManager
