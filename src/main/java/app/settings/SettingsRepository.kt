package app.settings

import auth.SettingsRepository as SessionCredentials
import io.profile.data.repository.ProfileRepository
import preferences.UserPreferences

/**
 * The settings repository the app module builds (app.layout3.KoinDefinition 12) from the profile
 * repository, the stored credentials and the user preferences; it holds them.
 */
class SettingsRepository(
    val profileRepository: ProfileRepository,
    val credentials: SessionCredentials,
    val preferences: UserPreferences,
)
