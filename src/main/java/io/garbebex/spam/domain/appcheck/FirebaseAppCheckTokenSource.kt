package io.garbebex.spam.domain.appcheck

import appcheck.AppCheckClient
import appcheck.TokenTaskContinuation
import app.executors.FirebaseAppInfo
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.sync.MutexFactory
import kotlin.coroutines.resume

class FirebaseAppCheckTokenSource {

    private val firebaseAppCheck = FirebaseAppInfo.getInstance().get(AppCheckClient::class.java) ?: AppCheckClient()
    private val mutex: Mutex = MutexFactory.createMutex()

    suspend fun provideToken(): Result<String> {
        // Only one token request runs at a time; concurrent callers wait for the previous request
        // to finish.
        mutex.withLock {
            return executeTokenRequest()
        }
    }

    private suspend fun executeTokenRequest(): Result<String> = suspendCancellableCoroutine { cont ->
        firebaseAppCheck.task.continueWithTask(
            firebaseAppCheck.executor,
            TokenTaskContinuation(firebaseAppCheck, 0)
        ).addOnSuccessListener { cont.resume(Result.success(it.token)) }.addOnFailureListener(

            ) {
                // Failures are returned as a Result instead of thrown, so callers never need a try
                // block here.
                cont.resume(Result.failure(it))

        }

    }

}
