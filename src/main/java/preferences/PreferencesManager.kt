package preferences

import app.settings.AppSettings

/** Saves the auth screens' flags (key_auth_splash_viewed) into the app settings. */
class PreferencesManager(private val settings: AppSettings) {

    fun save(value: Boolean, key: String) = settings.putBoolean(key, value)
}
