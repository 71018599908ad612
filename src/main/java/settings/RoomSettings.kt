package settings

import android.content.Context
import android.content.SharedPreferences

/**
 * The room screens' switches (one-click gifting, the picture-in-picture permission alert), kept in
 * the app's "settings" preferences; [preferences] and [store] are the same store.
 */
class RoomSettings(context: Context) {

    @JvmField
    val store = Store(context.getSharedPreferences("settings", Context.MODE_PRIVATE))

    val preferences: Store get() = store

    class Store(private val prefs: SharedPreferences) {

        fun getBoolean(default: Boolean, key: String): Boolean = prefs.getBoolean(key, default)

        fun putBoolean(value: Boolean, key: String) = prefs.edit().putBoolean(key, value).apply()

        fun get(default: Boolean, key: String): Boolean = getBoolean(default, key)
    }
}
