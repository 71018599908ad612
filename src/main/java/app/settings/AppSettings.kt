/*
 * Stores and reads single values by key in the private preferences file "settings", fetching it
 * afresh on every call. Writes go through the KTX edit block, which applies changes asynchronously
 * unless told to commit.
 */
package app.settings

import android.content.Context
import androidx.core.content.edit

class AppSettings(@JvmField val context: Context) {
    fun putBoolean(key: String, value: Boolean) {
        context.getSharedPreferences("settings", Context.MODE_PRIVATE)
            .edit { putBoolean(key, value) }
    }

    fun putString(key: String, value: String) {
        context.getSharedPreferences("settings", Context.MODE_PRIVATE)
            .edit { putString(key, value) }
    }

    /**
     * Unlike putBoolean and putString, this method and putInt take the value first and the key
     * second, so callers must pass arguments in that order.
     */
    fun putLong(value: Long, key: String) {
        context.getSharedPreferences("settings", Context.MODE_PRIVATE)
            .edit { putLong(key, value) }
    }

    fun putInt(value: Int, key: String) {
        context.getSharedPreferences("settings", Context.MODE_PRIVATE)
            .edit { putInt(key, value) }
    }

    fun remove(key: String) {
        context.getSharedPreferences("settings", Context.MODE_PRIVATE)
            .edit { remove(key) }
    }

    /** A switch setting: its stored value, else [default] (the form the tone player reads). */
    fun booleanEnabled(key: String, default: Boolean) = getBoolean(key, default)

    /**
     * Returns default when the key is absent. booleanEnabled delegates here.
     */
    fun getBoolean(key: String, default: Boolean) =
        context.getSharedPreferences("settings", Context.MODE_PRIVATE)
            .getBoolean(key, default)

    /**
     * A missing key yields an empty string, not null.
     */
    fun getString(key: String) = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
        .getString(key, "")
}
