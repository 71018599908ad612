package io.garbebex.analytics.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import io.garbebex.analytics.data.GarbebexAnalyticsRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Worker class to send stored analytics events to the server.
 */
class SendGarbebexAnalyticsWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams), KoinComponent {

    /**
     * Injected through Koin because WorkManager builds the worker from only context and
     * parameters.
     */
    private val repository: GarbebexAnalyticsRepository by inject()

    /**
     * Sends the pending events and reports the outcome to WorkManager.
     */
    override suspend fun doWork(): Result {
        val response = repository.syncEvents()
        // A failed send asks WorkManager to rerun this attempt with backoff; success lets the
        // periodic schedule continue.
        return if (response.isFailure) {
            Result.retry()
        } else {
            Result.success()
        }
    }
}
