/*
 * Schedules a one-time background send of stored analytics through WorkManager, limited to a
 * connected network, then clears the service's shared started flag so the event-count subscription
 * can schedule a send again.
 */
package io.garbebex.analytics.service

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.await
import io.garbebex.analytics.workers.SendGarbebexAnalyticsWorker

class RunOneTimeRequestWorkerLambda(private val service: GarbebexAnalyticsService) {
  private suspend fun run() {
    val constraints =
        Constraints.Builder()
            .apply {
              setRequiredNetworkType(NetworkType.CONNECTED)
            }
            .build()
    val request =
        OneTimeWorkRequestBuilder<SendGarbebexAnalyticsWorker>()
            .addTag("SendAnalyticsWorker_TAG")
            .setConstraints(constraints)
            .build()

    // REPLACE swaps out any pending request under this unique name, and awaiting the enqueue keeps
    // the flag below set until WorkManager has accepted the request.
    service.workManager
        .enqueueUniqueWork(
            "SendAnalyticsWorker_OneTime",
            ExistingWorkPolicy.REPLACE,
            request,
        ).await()

    // reset the started flag
    service.started.getAndSet(false)
  }

  suspend operator fun invoke() = run()
}
