/*
 * Holds a Google token and provider user as login credentials, printing both in toString.
 */
package auth.login

import io.auth.domain.entity.authorization.AuthorizationProviderUser

data class GoogleLogin(
    val token: String,
    val user: AuthorizationProviderUser,
) : LoginCredentials() {
    override fun toString(): String = "Google(token=$token, user=$user)"
}
