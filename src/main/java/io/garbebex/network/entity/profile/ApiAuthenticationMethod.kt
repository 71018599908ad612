/*
 * A closed set of sign-in variants. Each one carries a userId, and Phone and TrueCaller also carry
 * a country code and number. Only Phone adds an otp.
 */
package io.garbebex.network.entity.profile

sealed class ApiAuthenticationMethod {
    data class Google(val userId: String, val token: String) : ApiAuthenticationMethod()

    data class Phone(
        val userId: String,
        val countryCode: String,
        val phoneNumber: String,
        val otp: String
    ) : ApiAuthenticationMethod()

    data class TrueCaller(
        val userId: String,
        val countryCode: String,
        val phoneNumber: String,
    ) : ApiAuthenticationMethod()
}
