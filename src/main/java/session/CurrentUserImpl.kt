package session

import auth.SettingsRepository
import user.CurrentUser

/**
 * The signed-in user with the session token that the room create/update and user search requests send:
 * read from the stored credentials at each request, so a sign-in after this was made is seen.
 */
class CurrentUserImpl(private val credentials: SettingsRepository) : CurrentUser {
    val token: String get() = credentials.token
}
