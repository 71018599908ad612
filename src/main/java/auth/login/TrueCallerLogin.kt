package auth.login

import app.user.UserData
import io.auth.domain.entity.authorization.AuthorizationProviderUser

data class TrueCallerLogin(
    val user: AuthorizationProviderUser,
    val apiData: UserData?,
    val sessionId: String,
) : LoginCredentials() {
    // The token of a TrueCaller login is always "0"; it still takes part in hashCode and toString.
    override fun hashCode(): Int {
        // Every instance adds the same constant term, so equal instances still hash equally. A
        // null apiData adds 0.
        var result = "0".hashCode() * 31 + user.hashCode()
        result = result * 31 + (apiData?.hashCode() ?: 0)
        return result * 31 + sessionId.hashCode()
    }

    override fun toString(): String = "TrueCaller(token=0, user=$user, apiData=$apiData, id=$sessionId)"
}
