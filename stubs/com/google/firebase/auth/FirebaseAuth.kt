// A stand-in for Firebase Auth's FirebaseAuth (firebase-auth is not served): with no auth library there is no
// signed-in user (f = the current user, always null), and a token request (e = getAccessToken(user, forceRefresh))
// fails, as does a sign-in (signInWithCredential).
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp

class FirebaseAuth private constructor(val app: FirebaseApp) {
    @JvmField
    val f: Any? = null

    fun e(user: Any, forceRefresh: Boolean): Task<Any?> =
        Tasks.forException(IllegalStateException("Firebase Auth is not available"))

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> =
        Tasks.forException(IllegalStateException("Firebase Auth is not available"))

    companion object {
        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseAuth = FirebaseAuth(app)

        @JvmStatic
        fun getInstance(): FirebaseAuth = getInstance(FirebaseApp.getInstance())
    }
}
