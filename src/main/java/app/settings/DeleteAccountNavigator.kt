package app.settings

/**
 * The delete-account navigator app.holders.IntentFactory is built with; the navigator keeps it but
 * opens DeleteAccountActivity itself, reading no member of it.
 */
interface DeleteAccountNavigator
