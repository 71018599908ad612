/*
 * Reads the Play Store install referrer and turns it into a Referrer. invoke first suspends in
 * prepareReferrerClient until the referrer service finishes setup. It then parses the raw referrer
 * on Dispatchers.IO and, when a utm_label is present, saves the UTM values and passes the label to
 * UserManager. Setup errors and errors while reading or storing come back as Result.failure
 * instead of being thrown, and the client connection is ended before invoke returns a result.
 */
package io.garbebex.app.components.initialization.installreferrer

import android.content.Context
import android.net.Uri
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import io.profile.data.repository.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import referrer.Referrer
import utm.UtmValueStorage
import kotlin.coroutines.resume

/**
 * Running logic to read install referrer data from Google Play service
 */
class GooglePlayInstallReferrerSource(
    private val context: Context,
    private val utmDataStorage: UtmValueStorage,
    private val userManager: UserManager,
) {

    /**
     * If setup failed, its error is returned. If the client exists but is not ready, it is closed
     * and a generic IllegalStateException is returned.
     */
    suspend operator fun invoke(): Result<Referrer> {
        val clientResult = prepareReferrerClient()
        val referrerClient = clientResult.getOrNull()
        if (referrerClient == null || !referrerClient.isReady) {
            referrerClient?.let { closeConnection(it) }
            return Result.failure(
                clientResult.exceptionOrNull() ?: IllegalStateException("Referrer client is not prepared correctly")
            )
        }

        // The finally block ends the connection whether parsing succeeds or throws. runCatching
        // turns any exception from reading the referrer or storing values into the returned
        // failure.
        return withContext(Dispatchers.IO) {
            try {
                runCatching {
                    // The raw referrer is a query string; parse it against a placeholder host to read the UTM values
                    val uri = Uri.parse("https://referrer.example/?" + referrerClient.installReferrer.installReferrer)
                    val utmSource = uri.getQueryParameter("utm_source") ?: ""
                    val utmCampaign = uri.getQueryParameter("utm_campaign") ?: ""
                    val utmLabel = uri.getQueryParameter("utm_label") ?: ""
                    // The UTM values are stored only when utm_label is non-empty, and a missing
                    // source or campaign is stored as an empty string. For example,
                    // "utm_source=a&utm_label=x" stores source "a", campaign "" and label "x".
                    if (utmLabel.isNotEmpty()) {
                        utmDataStorage.prefs.put(utmSource, "key_utm_source")
                        utmDataStorage.prefs.put(utmCampaign, "key_utm_campaign")
                        utmDataStorage.prefs.put(utmLabel, "key_utm_label")
                        userManager.updateUtmLabel(utmLabel)
                    }
                    // The referrer details are read again here. label keeps the whole raw referrer
                    // string, not the parsed utm_label.
                    val details = referrerClient.installReferrer
                    Referrer(
                        label = details.installReferrer,
                        start = details.referrerClickTimestampSeconds,
                        end = details.installBeginTimestampSeconds,
                        enabled = details.googlePlayInstantParam
                    )
                }
            } finally {
                closeConnection(referrerClient)
            }
        }
    }

    private fun closeConnection(referrerClient: InstallReferrerClient) {
        runCatching { referrerClient.endConnection() }
    }

    /**
     * Turns the callback-based connection into a suspend call that resumes once. It resumes with
     * the client only for response code OK. Any other code closes the client and resumes with a
     * failure that includes the code.
     */
    private suspend fun prepareReferrerClient(): Result<InstallReferrerClient> = suspendCancellableCoroutine { cont ->
        val referrerClient = InstallReferrerClient.newBuilder(context).build()
        val listener = object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    cont.resume(Result.success(referrerClient))
                } else {
                    closeConnection(referrerClient)
                    cont.resume(Result.failure(IllegalStateException("Install referrer setup finished with response code $responseCode")))
                }
            }

            // A disconnect does not resume the coroutine; only a finished setup or a throw from
            // startConnection does.
            override fun onInstallReferrerServiceDisconnected() {
            }
        }
        try {
            referrerClient.startConnection(listener)
        } catch (e: Throwable) {
            closeConnection(referrerClient)
            // If startConnection throws, the client is closed and the exception becomes the
            // result, unless the caller has already cancelled.
            if (!cont.isCancelled) {
                cont.resume(Result.failure(e))
            }
        }
    }
}
