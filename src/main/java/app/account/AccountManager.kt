package app.account

/**
 * The account service that the DI hands to SignOutNavigator. No code that names it calls a member
 * of it, so it declares none.
 */
interface AccountManager
