package preferences

import android.content.Context
import android.content.SharedPreferences

/** The signed-in user's stored values (ids, tokens), kept in the app's "user" preferences. */
class UserPreferences(context: Context) {

    val storage = Storage(context.getSharedPreferences("user", Context.MODE_PRIVATE))

    class Storage(private val prefs: SharedPreferences) {

        fun get(default: String, key: String): String = prefs.getString(key, default) ?: default
    }
}
