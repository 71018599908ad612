package authorization

import app.user.UserData
import truecaller.TrueCallerProfile

/**
 * A plain stand-in for the phone login's automatic sign-in (the Truecaller one-tap account check, which needs the
 * Truecaller app and its server): it signs no one in, so the login goes on with the typed number.
 */
class NoAutomaticSignIn : AuthorizationManager {
    override suspend fun authenticate(): Pair<UserData, TrueCallerProfile>? = null
}
