package preferences

import app.settings.AppSettings

/**
 * The user's app settings, with named accessors for the ones the screens share.
 */
class PreferenceHolder(val preferences: AppSettings) {

    /** The same settings store, under the name the Java callers read as a field (`preferences.store.putBoolean(key, value)`). */
    @JvmField
    val store: AppSettings = preferences

    /** Whether new-message tones play; the key and default OverlayNotification reads. */
    fun isMessageTonesEnabled(): Boolean = preferences.getBoolean("KEY_MESSAGE_TONES", true)

    /** Whether push notifications are shown; the key and default FCMService reads. */
    fun isNotificationEnabled(): Boolean = preferences.getBoolean("KEY_NOTIFICATION", true)

    /** Whether private calls are taken (the settings screen's private-call toggle) [GUESS: the video-or-chat call flag]. */
    fun isAllowSelveRen(): Boolean = shouldReceiveVideoOrChatCall

    /** Stores whether private calls ring in the background, under the key CallBackgroundChecker reads. */
    fun setIsAllowBgSelveRen(enabled: Boolean) = preferences.putBoolean(KEY_RECEIVE_PRIVATE_CALL_BACKGROUND, enabled)

    /** GUESS (settings): whether the user asked for background private calls; no file shows the key. */
    fun isAllowBgSelveRenRequested(): Boolean = preferences.getBoolean(KEY_BG_PRIVATE_CALL_REQUESTED, false)

    /** GUESS (settings): the data saver toggle; no file shows the key. */
    fun isDataSaverModeEnabled(): Boolean = preferences.getBoolean(KEY_DATA_SAVER_MODE, false)

    /** GUESS (settings): the feed's auto-scroll toggle; no file shows the key. */
    fun isAutoScrollEnabled(): Boolean = preferences.getBoolean(KEY_AUTO_SCROLL, false)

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
        const val KEY_BG_PRIVATE_CALL_REQUESTED = "KEY_BG_PRIVATE_CALL_REQUESTED"
        const val KEY_DATA_SAVER_MODE = "KEY_DATA_SAVER_MODE"
        const val KEY_AUTO_SCROLL = "KEY_AUTO_SCROLL"
    }
}
