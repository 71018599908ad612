package app.auth.mapper

/**
 * Whether the server accepted the recaptcha that the user solved.
 */
data class RecaptchaResult(val recaptchaResult: Boolean)
