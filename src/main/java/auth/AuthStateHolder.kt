package auth

import io.profile.data.repository.UserSessionStore
import repository.UserRepository
import java.util.Locale

/**
 * What loading the signed-in user's profile needs: the user id and language ([settings]) and the
 * profile source ([repository]).
 */
class AuthStateHolder(
    private val sessionStore: UserSessionStore,
    val repository: UserRepository,
) {
    val settings = Settings()

    inner class Settings {
        val userId: String get() = sessionStore.getUserId()
        val localeProvider = LocaleProvider
    }

    /** The app's current locale. */
    object LocaleProvider {
        fun current(): Locale = Locale.getDefault()
    }
}
