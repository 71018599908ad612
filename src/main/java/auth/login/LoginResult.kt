package auth.login

/** A sign-in provider's result under the name the phone login reads: the provider's credentials. */
typealias LoginResult = LoginCredentials
