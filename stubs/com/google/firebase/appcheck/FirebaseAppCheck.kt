// A stand-in for Firebase App Check (no version of firebase-appcheck is served by Maven Central): an
// attestation check that always refuses, so no App Check token is ever handed out.
package com.google.firebase.appcheck

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.FirebaseException

interface AppCheckProviderFactory

abstract class AppCheckToken {
    abstract val token: String
    abstract val expireTimeMillis: Long
}

class FirebaseAppCheck internal constructor() {
    private var factory: AppCheckProviderFactory? = null

    fun installAppCheckProviderFactory(factory: AppCheckProviderFactory) {
        this.factory = factory
    }

    /** Always fails: no attestation can be made here. */
    fun getAppCheckToken(forceRefresh: Boolean): Task<AppCheckToken> =
        Tasks.forException(FirebaseException("App Check is not available"))

    companion object {
        internal val instance: FirebaseAppCheck by lazy { FirebaseAppCheck() }

        @JvmStatic
        fun getInstance(): FirebaseAppCheck = instance
    }
}

val Firebase.appCheck: FirebaseAppCheck
    get() = FirebaseAppCheck.getInstance()
