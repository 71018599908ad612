package authorization

/** The name the auth use cases and the DI give the sign-in repository. */
typealias AuthorizationRepository = authdomain.AuthorizationRepository
