package io.garbebex.valtara.ui.poll

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class PollIntroController {
    var anchorView: View? = null
    var pendingShow = false
    var introDismissed = false

    /**
     * Introduces the poll button to the user: waits five seconds and, if [pendingShow]
     * is still set, shows [anchorView].
     *
     * Safe to cancel during the wait period.
     */
    fun schedule(scope: CoroutineScope) {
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
}
