/*
 * Tracks whether the user is signed in by combining a non-empty "token" string in
 * SharedPreferences with repository.isAuthorized(), and publishes Authorized or Unauthorized
 * through tokenState. The constructor registers for changes and computes the first value,
 * replacing the Unknown seed, and later edits to that key recompute it.
 */
package app.auth.token

import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import app.flow.transform.FlowFactory
import io.profile.data.repository.UserSessionStore

class TokenPreferenceListener(
    preferences: SharedPreferences,
    private val repository: UserSessionStore,
) : OnSharedPreferenceChangeListener {

    val tokenState = FlowFactory.create<TokenState>(initial = Unknown)

    init {
        preferences.registerOnSharedPreferenceChangeListener(this)

        val token = preferences.getString("token", "")

        tokenState.value = if(!token.isNullOrEmpty() && repository.isAuthorized()) Authorized else Unauthorized
    }

    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        when (key) {
            "token" -> {
                // A removed key reads as the empty default and gives Unauthorized.
                val token = preferences.getString(key, "")
                tokenState.value = if(!token.isNullOrEmpty() && repository.isAuthorized()) Authorized else Unauthorized
            }
        }
    }

}
