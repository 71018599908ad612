/*
 * Holds a Firebase token and provider user as login credentials, printing both in toString.
 */
package auth.login

import io.auth.domain.entity.authorization.AuthorizationProviderUser

data class FirebaseLogin(
    val token: String,
    val user: AuthorizationProviderUser,
) : LoginCredentials() {
    override fun toString(): String = "Firebase(token=$token, user=$user)"
}
