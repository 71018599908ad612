/*
 * Implements AnalyticsInitializer by running tracked events as coroutines on its own IO scope and
 * by scheduling a periodic upload worker. initialize starts AnalyticsSyncTimer, whose onFinish
 * about two seconds later calls setupWorkManager and then subscribeEventsCount.
 * SendGarbebexAnalyticsWorker then calls syncEvents and asks WorkManager to retry on failure.
 */
package io.garbebex.analytics.service

import android.app.Application
import analytics2.ClipboardHelper
import analytics2.PurchaseDetails
import analytics4.AnalyticsInitializer
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.featureconfig.RemoteFeatureConfig
import app.logging.Logger2
import io.garbebex.analytics.data.GarbebexAnalyticsRepository
import io.garbebex.analytics.workers.SendGarbebexAnalyticsWorker
import io.profile.data.repository.UserSessionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import sessions.SessionHolder
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext

/**
 * Analytics service that tracks events and schedules their periodic upload.
 */
class GarbebexAnalyticsService(
    val analyticsRepository: GarbebexAnalyticsRepository,
    val userProfileRepository: UserSessionStore,
    val application: Application,
    inboxController: Logger2,
    internal val preferences: RemoteFeatureConfig,
    clipboardHelper: ClipboardHelper,
    val tracker: SessionHolder
) : AnalyticsInitializer, CoroutineScope {

    /**
     * The SupervisorJob keeps one failed coroutine from cancelling the scope, so later launches
     * still run.
     */
    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO
    val started = AtomicBoolean(false)
    /**
     * This is created on first use, in setupWorkManager after the timer fires.
     */
    val workManager by lazy { WorkManager.getInstance(application) }

    override fun initialize(application: Application) {
        AnalyticsSyncTimer(this).start()
    }

    override fun addDeviceParams(params: LinkedHashMap<String, Any>?, country: PurchaseDetails?) {
        // Not Required
    }

    /**
     * User parameters are recorded as a Recharge_Completed event, and the PurchaseDetails argument
     * is ignored.
     */
    override fun addUserParams(params: LinkedHashMap<String, Any>?, country: PurchaseDetails?) {
        trackEvent("Recharge_Completed", params)
    }

    /**
     * This returns at once; the event is handled on Dispatchers.IO, and null params are passed on
     * as an empty map.
     */
    override fun trackEvent(event: String, params: Map<String, Any>?) {
        try {
            launch {
                TrackEventLambda(this@GarbebexAnalyticsService, event, params.orEmpty())()
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Schedules the upload worker every 15 minutes while a network connection is available.
     */
    fun setupWorkManager() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // Fifteen minutes is the shortest period WorkManager accepts for periodic work.
        val workRequest = PeriodicWorkRequestBuilder<SendGarbebexAnalyticsWorker>(15, TimeUnit.MINUTES)
            .addTag("SendAnalyticsWorker_TAG")
            .setConstraints(constraints)
            .build()
        // With KEEP, a repeat call while this unique work is scheduled leaves the existing
        // schedule in place.
        workManager.enqueueUniquePeriodicWork(
            "SendAnalyticsWorker_TAG",
            ExistingPeriodicWorkPolicy.KEEP,
            workRequest
        )
    }

    fun subscribeEventsCount() {
        launch {
            SubscribeEventsCountLambda(this@GarbebexAnalyticsService)()
        }
    }
}
