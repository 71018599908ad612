package io.auth.data.entity

/**
 * Failure of a sign-in that found no registration data for the user; the OTP screen treats it as
 * the way on to sign-up.
 */
object NoRegistrationData : Exception()
