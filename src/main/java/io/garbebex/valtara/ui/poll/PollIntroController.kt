package io.garbebex.valtara.ui.poll

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import app.polls.PollIntroPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PollIntroController(val pollIntroPreferences: PollIntroPreferences) {
    var anchorView: View? = null
    /** The viewers' poll intro (the host's is [anchorView]); ScreenEventCollector kind 12 shows and hides it. */
    var introView: View? = null
    /** Set once the viewers' intro has been offered. */
    var introShown = false
    var pendingShow = false
    var introDismissed = false
    var lifecycleOwner: LifecycleCoroutineScope? = null
    var scheduledJob: Job? = null

    /**
     * Starts suppressed until the owner lifts it. Every set cancels a scheduled intro; once lifted,
     * the intro is scheduled again unless it was accepted (with no [lifecycleOwner], nothing is).
     */
    var suppressed = true
        set(value) {
            field = value
            scheduledJob?.cancel()
            if (!value && pendingShow && !pollIntroPreferences.isIntroAccepted(true)) {
                scheduledJob = lifecycleOwner?.let(::schedule)
            }
        }

    fun setVisible(isVisible: Boolean) { suppressed = !isVisible }

    /**
     * Introduces the poll button to the user: waits five seconds and, if [pendingShow]
     * is still set, shows [anchorView].
     *
     * Safe to cancel during the wait period.
     */
    fun schedule(scope: CoroutineScope): Job =
        scope.launch {
            delay(5000L)
            // This is read after the delay, so clearing pendingShow within five seconds keeps the
            // view hidden.
            if (pendingShow) {
                anchorView?.visibility = View.VISIBLE
                introDismissed = true
            }
        }
}
