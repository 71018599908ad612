package app.installations

/**
 * Built by app.di.ProviderFactory(3) and (4) through its plain constructor; nothing in the app reads
 * a member of it yet.
 */
class TransactionIdArgument
