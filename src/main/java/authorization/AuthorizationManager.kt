package authorization

import app.user.UserData
import truecaller.TrueCallerProfile

/**
 * The phone login's automatic sign-in attempt (AstroLoginViewModel starts it when it is created):
 * the signed-in user's data and TrueCaller profile, or null when no sign-in is made.
 */
interface AuthorizationManager {
    suspend fun authenticate(): Pair<UserData, TrueCallerProfile>?
}
