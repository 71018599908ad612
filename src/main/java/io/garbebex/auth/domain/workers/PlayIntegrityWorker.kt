package io.garbebex.auth.domain.workers

import android.content.Context
import android.util.Base64
import android.util.Log
import androidx.work.WorkerParameters
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.security.MessageDigest
import java.security.SecureRandom
import kotlin.coroutines.resume

/**
 * Asks Play Integrity for a token over a fresh request hash and sends both to the spam protection
 * API. Like SpamAppsDetectionWorker it keeps PLAY_INTEGRITY_SHOULD_RETRY: "FETCHED" or "FAILED"
 * make later runs succeed at once; after a fifth failed attempt it gives up.
 */
class PlayIntegrityWorker(
    context: Context,
    workerParams: WorkerParameters
) : AbstractTokenWorker(context, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val shouldRetry = tokenStorage.getString("PLAY_INTEGRITY_SHOULD_RETRY")
        if (shouldRetry == "RETRY" || shouldRetry == "") {
            verifyDevice()
        } else Result.success()
    }

    private suspend fun verifyDevice(): Result {
        val requestHash = newRequestHash()
        val token = requestToken(requestHash)
        val response = if (token != null) lazyRepository.value.verifyPlayIntegrityToken(token, requestHash) else null
        if (response != null && response.isSuccess) {
            tokenStorage.putString("PLAY_INTEGRITY_SHOULD_RETRY", "FETCHED")
            return Result.success()
        }
        // runAttemptCount starts at 0, so attempts 0 to 3 retry and the fifth run fails.
        return if (runAttemptCount > 3) {
            tokenStorage.putString("PLAY_INTEGRITY_SHOULD_RETRY", "FAILED")
            Log.d("PLAY-INTEGRITY", "Play integrity check failed")
            Result.failure()
        } else {
            tokenStorage.putString("PLAY_INTEGRITY_SHOULD_RETRY", "RETRY")
            Result.retry()
        }
    }

    /** SHA-256 of 32 random bytes, URL-safe Base64 without padding (the form a nonce takes). */
    private fun newRequestHash(): String {
        val seed = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val digest = MessageDigest.getInstance("SHA-256").digest(seed)
        return Base64.encodeToString(digest, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }

    /** The integrity token for nonce, or null when Play Integrity refuses. */
    private suspend fun requestToken(nonce: String): String? = suspendCancellableCoroutine { continuation ->
        val request = IntegrityTokenRequest.builder().setNonce(nonce).build()
        IntegrityManagerFactory.create(applicationContext).requestIntegrityToken(request)
            .addOnSuccessListener { continuation.resume(it.token()) }
            .addOnFailureListener {
                Log.e("PLAY-INTEGRITY", "Integrity token request failed", it)
                continuation.resume(null)
            }
    }
}
