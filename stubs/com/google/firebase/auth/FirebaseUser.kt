// Stand-in for firebase-auth's FirebaseUser (firebase-auth is not served): only the members the app reads.
// No instance is ever made here (the FirebaseAuth stand-in signs nobody in).
package com.google.firebase.auth

import android.net.Uri
import com.google.android.gms.tasks.Task

abstract class FirebaseUser {
    abstract val displayName: String?
    abstract val photoUrl: Uri?
    abstract fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult>
}
