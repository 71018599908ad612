package io.garbebex.analytics.service

import android.os.CountDownTimer

/**
 * Timer that schedules the analytics upload work once it finishes.
 */
class AnalyticsSyncTimer(
    private val service: GarbebexAnalyticsService
) : CountDownTimer(2000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Not required
    }

    /**
     * Fires once, about two seconds after start(), then schedules uploads and starts the
     * event-count subscription.
     */
    override fun onFinish() {
        //create work request
        service.setupWorkManager()
        service.subscribeEventsCount()
    }
}
