package app.account

/**
 * The account repository that the settings and rooms screens take from the DI: the same store that
 * DeleteAccountViewModel and the video content screen use (account.AccountRepository), under the name
 * these files import.
 */
typealias AccountRepository = account.AccountRepository
