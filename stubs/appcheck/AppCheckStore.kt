// Stand-ins for Firebase App Check's token storage under the names the app's code uses (appcheck.*):
// DefaultToken = an App Check token with when it was received and how long it lasts (ms); TokenListener = the
// listener that writes a new token back to its store; TokenStore.preferences = the store's shared preferences,
// opened on first use.
package appcheck

import android.content.SharedPreferences
import com.google.firebase.inject.Provider

class DefaultToken(@JvmField val token: String, @JvmField val receivedAt: Long, @JvmField val expiresIn: Long)

class TokenStore(@JvmField val preferences: Provider<SharedPreferences>)

class TokenListener(@JvmField val store: TokenStore)
