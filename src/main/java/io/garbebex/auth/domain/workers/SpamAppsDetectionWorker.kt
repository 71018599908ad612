/*
 * Checks which packages from a remotely configured blocklist are installed on the device and
 * reports them to the server as background work. doWork reads a stored status flag and runs the
 * check only while that flag is RETRY or empty. FETCHED or FAILED end the work as success.
 * sendSpamAppsToServer parses the feature config JSON, probes each listed package through the
 * PackageManager and sends the installed names through the repository. It then writes the outcome
 * back to the same flag, so later runs know whether to repeat.
 */
package io.garbebex.auth.domain.workers

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.work.WorkerParameters
import com.google.gson.JsonArray
import app.ui.util.UiHelpers
import io.garbebex.featureconfig.entity.GarbebexFeature
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class SpamAppsDetectionWorker(
    context: Context,
    workerParams: WorkerParameters
) : AbstractTokenWorker(context, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val shouldRetry = tokenStorage.getString("SPAM_APPS_DETECTION_SHOULD_RETRY")
        if (shouldRetry == "RETRY" || shouldRetry == "") {
            sendSpamAppsToServer()
        } else Result.success()
    }

    private suspend fun sendSpamAppsToServer(): Result {
        // Stays "retry" unless the server response decides otherwise
        var result: Result = Result.retry()
        coroutineScope {
            val repository = lazyRepository.value
            val appUrlLinks = arrayListOf<String>()
            val black_apps_publickey =
                UiHelpers.parseJsonString(remoteFeatureConfig.value.getStringValue(GarbebexFeature.BLACKLISTED_APPS)).asJsonObject.asMap()//getStringValue for string
            // Without an "appurl" key no package is probed, and an empty list is still sent to the
            // server.
            if (black_apps_publickey.containsKey("appurl")) {
                val links = black_apps_publickey["appurl"] as JsonArray
                (0 until links.size()).forEach {
                    val blacklisted_apps = links.get(it).asJsonObject
                    val package_name =  blacklisted_apps["package"].asString
                    try {
                        // getPackageInfo throws NameNotFoundException for a package that is not
                        // installed, which is how absence is detected here.
                        applicationContext.packageManager.getPackageInfo(
                            package_name,
                            PackageManager.GET_META_DATA
                        )
                    } catch (e: PackageManager.NameNotFoundException) {
                        if (e.message != null) {
                            Log.e("Package Exception", package_name)
                        }
                        // Acts as a continue, so only packages that resolved reach the list below.
                        return@forEach
                    }
                    Log.d("SPAM-DETECTION"," Spam app with package "+blacklisted_apps["package"].asString+" is installed")
                    appUrlLinks.add(blacklisted_apps["package"].asString)
                }
            }

            val response = repository.sendSpamAppsList(appUrlLinks)
            if (response.isSuccess) {
                tokenStorage.putString("SPAM_APPS_DETECTION_SHOULD_RETRY","FETCHED")
                Log.d("SPAM-DETECTION", "Spam Apps Detection successfully done")
                result = Result.success()
            }
            if (response.exceptionOrNull() != null) {
                // runAttemptCount starts at 0, so attempts 0 through 3 store RETRY and the fifth
                // run, with count 4, stores FAILED and stops.
                if (runAttemptCount > 3) { //number of time
                    tokenStorage.putString("SPAM_APPS_DETECTION_SHOULD_RETRY","FAILED")
                    Log.d("SPAM-DETECTION", "Spam Apps Detection failed")
                    result = Result.failure()
                } else {
                    tokenStorage.putString("SPAM_APPS_DETECTION_SHOULD_RETRY","RETRY")
                    Log.d("SPAM-DETECTION", "Spam Apps Detection retry")
                    result = Result.retry()
                }
            }
        }
        return result
    }
}
