package app.auth.token

/** Whether a signed-in token is stored: Unknown until TokenPreferenceListener has read the preferences. */
sealed class TokenState

object Unknown : TokenState()

object Authorized : TokenState()

object Unauthorized : TokenState()
