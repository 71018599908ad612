/*
 * Translates authentication methods between the network model and the UI model, copying every
 * field of the Google, Phone and TrueCaller variants unchanged. convert handles API to UI behind
 * the untyped Converter interface, and the companion function goes the other way.
 */
package app.profile.mapper

import app.upload.Converter
import io.garbebex.network.entity.profile.ApiAuthenticationMethod
import io.common.ui.auth.AuthenticationMethod

class AuthenticationMethodMapper : Converter<Any, Any?> {
    override fun convert(value: Any): Any {
        // The unchecked cast throws ClassCastException if a caller passes anything other than an
        // ApiAuthenticationMethod.
        val obj = value as ApiAuthenticationMethod
        // With no else branch this when must be exhaustive, so a new API variant will not compile
        // until it gets a case here.
        return when (obj) {
            is ApiAuthenticationMethod.Google -> AuthenticationMethod.Google(userId = obj.userId, token = obj.token)
            is ApiAuthenticationMethod.Phone -> AuthenticationMethod.Phone(
                userId = obj.userId,
                countryCode = obj.countryCode,
                phoneNumber = obj.phoneNumber,
                otp = obj.otp
            )
            is ApiAuthenticationMethod.TrueCaller -> AuthenticationMethod.TrueCaller(
                userId = obj.userId,
                phoneNumber = obj.phoneNumber,
                countryCode = obj.countryCode
            )
        }
    }

    companion object {
        /**
         * Needs no instance; it is exhaustive the same way, so a new UI variant also needs a case
         * here.
         */
        fun toApiAuthMethod(model: AuthenticationMethod): ApiAuthenticationMethod =
            when (model) {
                is AuthenticationMethod.Google -> ApiAuthenticationMethod.Google(
                    userId = model.userId,
                    token = model.token
                )
                is AuthenticationMethod.Phone -> ApiAuthenticationMethod.Phone(
                    userId = model.userId,
                    countryCode = model.countryCode,
                    phoneNumber = model.phoneNumber,
                    otp = model.otp
                )
                is AuthenticationMethod.TrueCaller -> ApiAuthenticationMethod.TrueCaller(
                    userId = model.userId,
                    countryCode = model.countryCode,
                    phoneNumber = model.phoneNumber
                )
            }
    }
}
