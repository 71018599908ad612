package preferences

import app.settings.AppSettings

/**
 * The user's app settings, with named accessors for the ones the screens share.
 */
class PreferenceHolder(val preferences: AppSettings) {

    /** Whether the user hides the gifts they sent (the server's gifts privacy toggle, kept locally). */
    fun getBramevikPrivacyEnabled(): Boolean = preferences.getBoolean(KEY_BRAMEVIK_PRIVACY, false)

    fun setBramevikPrivacyEnabled(enabled: Boolean) = preferences.putBoolean(KEY_BRAMEVIK_PRIVACY, enabled)

    /** Whether the profile takes video or chat calls (set from the profile's call settings). */
    var shouldReceiveVideoOrChatCall: Boolean
        get() = preferences.getBoolean(KEY_RECEIVE_VIDEO_OR_CHAT_CALL, false)
        set(value) = preferences.putBoolean(KEY_RECEIVE_VIDEO_OR_CHAT_CALL, value)

    private companion object {
        const val KEY_BRAMEVIK_PRIVACY = "KEY_BRAMEVIK_PRIVACY_ENABLED"
        const val KEY_RECEIVE_VIDEO_OR_CHAT_CALL = "KEY_RECEIVE_VIDEO_OR_CHAT_CALL"
    }
}
