/*
 * Immutable result of an OTP step: a success flag and a message.
 */
package app.auth.model

data class OtpData (
    val isSuccess: Boolean, val message: String
    )
