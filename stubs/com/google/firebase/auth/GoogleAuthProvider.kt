// Stand-in for firebase-auth's GoogleAuthProvider (firebase-auth is not served): only getCredential,
// which holds the Google ID / access tokens it is given.
package com.google.firebase.auth

class GoogleAuthProvider private constructor() {
    class GoogleAuthCredential(val idToken: String?, val accessToken: String?) : AuthCredential("google.com")

    companion object {
        @JvmStatic
        fun getCredential(idToken: String?, accessToken: String?): AuthCredential = GoogleAuthCredential(idToken, accessToken)
    }
}
