package io.garbebex.valtara.domain.feed.rooms

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class LiveFeedSwipeTipManagerImpl {

    private var swipeCount = 0

    private var tipDisplayCount = 0

    private lateinit var pendingTips: MutableStateFlow<Boolean>

    private fun CoroutineScope.scheduleTipTask() {
        launch {
            val delayInSeconds = 10
            val delayTimeInMillis = delayInSeconds * 1000L

            delay(delayTimeInMillis)
            // Runs only after the 10-second wait, so it compares the counts as they are then; the
            // tip is flagged unless swipeCount equals tipDisplayCount minus one.
            if (swipeCount != tipDisplayCount - 1) {
                pendingTips.value = true
            }
        }
    }
}
