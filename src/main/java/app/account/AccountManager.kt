package app.account

/**
 * The account service that the DI hands to SignOutNavigator (app.config2.ServiceDefinition's fallback kind): the
 * signed-in account's store, io.profile.data.repository.UserSessionStore, which the app module registers. No code
 * that names it calls a member of it.
 */
typealias AccountManager = io.profile.data.repository.UserSessionStore
