package preferences

import app.settings.AppSettings

/**
 * The user's app settings, with named accessors for the ones the screens share.
 */
class PreferenceHolder(val preferences: AppSettings) {

    /** Whether the user hides the gifts they sent (the server's gifts privacy toggle, kept locally). */
    fun getBramevikPrivacyEnabled(): Boolean = preferences.getBoolean(KEY_BRAMEVIK_PRIVACY, false)

    fun setBramevikPrivacyEnabled(enabled: Boolean) = preferences.putBoolean(KEY_BRAMEVIK_PRIVACY, enabled)

    private companion object {
        const val KEY_BRAMEVIK_PRIVACY = "KEY_BRAMEVIK_PRIVACY_ENABLED"
    }
}
