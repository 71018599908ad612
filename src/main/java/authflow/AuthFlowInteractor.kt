package authflow

import authorization.AuthorizationRepository

/** The sign-in flow's access to the authorization repository the dependency graph gives it. */
class AuthFlowInteractor(val authRepository: AuthorizationRepository)
