package settings

import io.profile.data.repository.UserSessionStore

/**
 * The signed-in account the profile use cases read: the user's id from the session store, the session
 * token from the stored credentials (read at each call, so a later sign-in is seen).
 */
class SettingsRepositoryImpl(
    userSession: UserSessionStore,
    credentials: auth.SettingsRepository
) : SettingsRepository {
    override val accountStore = object : SettingsRepository.AccountStore {
        override fun getUserId(): String = userSession.getUserId()
    }
    override val authStore = object : SettingsRepository.AuthStore {
        override fun getSession(): SettingsRepository.Session = SettingsRepository.Session(credentials.token)
    }
}
