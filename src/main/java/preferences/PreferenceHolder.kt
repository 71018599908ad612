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

    /** A string setting under [key] (the astro home's call-type preference). */
    fun putString(key: String, value: String) = preferences.putString(key, value)

    /** An int setting under [key], else [default]; read from the same "settings" file AppSettings writes. */
    fun getInt(key: String, default: Int): Int =
        preferences.context.getSharedPreferences("settings", android.content.Context.MODE_PRIVATE).getInt(key, default)

    /**
     * GUESS (astro2): the flag the astro home sets after the notification permission answer (granted and a
     * creator): whether private calls are received in the background, the key CallBackgroundChecker reads.
     */
    fun setRefreshing(enabled: Boolean) = preferences.putBoolean(KEY_RECEIVE_PRIVATE_CALL_BACKGROUND, enabled)

    private companion object {
        const val KEY_BRAMEVIK_PRIVACY = "KEY_BRAMEVIK_PRIVACY_ENABLED"
        const val KEY_RECEIVE_VIDEO_OR_CHAT_CALL = "KEY_RECEIVE_VIDEO_OR_CHAT_CALL"
        const val KEY_RECEIVE_PRIVATE_CALL_BACKGROUND = "KEY_RECEIVE_PRIVATE_CALL_BACKGROUND"
    }
}
