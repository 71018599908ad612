package ze

import io.auth.domain.entity.authorization.AuthorizationTarget
import requests.TokenRequest
import requests.UserRequest

/**
 * The status check of a Truecaller sign-in that hands over a token with the profile's names
 * (TrueCallerAuthorization.onSuccess): a token request for signing in. The token goes as the
 * request's payload; the names are not sent (the check answers with the user's own data, name
 * included), and the request id and signature stay empty.
 */
@Suppress("UNUSED_PARAMETER")
fun UserStatusRequest(token: String, firstName: String?, lastName: String?): UserRequest =
    TokenRequest(
        payload = token,
        requestId = "",
        signature = "",
        authTarget = AuthorizationTarget.LOGIN,
    )
