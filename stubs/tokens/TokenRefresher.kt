// A stand-in for Firebase Auth's token refresher (firebase-auth is not served) under the name the app's code
// uses (tokens.TokenRefresher): only its logger is called; verbose lines go to the Android log.
package tokens

import android.util.Log

class TokenRefresher {
    class TokenLogger(private val tag: String) {
        fun verbose(message: String) {
            Log.v(tag, message)
        }
    }

    companion object {
        @JvmField
        val logger = TokenLogger("TokenRefresher")
    }
}
