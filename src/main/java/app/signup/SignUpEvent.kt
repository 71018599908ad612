package app.signup

/**
 * Base of the one-off events that the sign-up screen acts on.
 */
abstract class SignUpEvent
