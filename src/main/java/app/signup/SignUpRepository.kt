package app.signup

/**
 * The sign-up screen's repository, handed to SignUpViewModel by the phone-login Koin definitions
 * (app.di14.DefinitionFactoryPhone 3): the sign-in repository, which registers new users (registerUser) and which
 * the app's modules register. No caller reads a member of it under this name.
 */
typealias SignUpRepository = authdomain.AuthorizationRepository
