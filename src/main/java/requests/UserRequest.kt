package requests

import app.ui.support2.DbUtil
import io.auth.domain.entity.authorization.AuthorizationTarget

/** What CheckUserStatusUseCase checks: a phone number or a sign-in token, for a target (login or verification). */
sealed class UserRequest : DbUtil(0) {
    abstract val authTarget: AuthorizationTarget

    fun getTarget(): AuthorizationTarget = authTarget
}

/** A phone number with its dial code and the country's ISO code, and the one-time code typed for it (the OTP page's check). */
data class PhoneRequest(
    val mobile: String,
    val countryCode: String,
    val iso: String,
    override val authTarget: AuthorizationTarget,
    val otp: String = "",
) : UserRequest()

/** A third-party sign-in (Truecaller) as its SDK hands it over: the signed payload, its request id and signature. */
data class TokenRequest(
    val payload: String,
    val requestId: String,
    val signature: String,
    override val authTarget: AuthorizationTarget,
) : UserRequest()
