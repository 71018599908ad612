/*
 * Renders each gift on currentLayout in fast mode, 1.8 seconds apart, skipping gifts while
 * previousLayout is unlaid or awaiting layout.
 */
package io.garbebex.valtara.ui.video.gift

import app.room.asset2.GiftRequest
import kotlinx.coroutines.delay

suspend fun addSequence(
  gifts: ArrayList<GiftRequest>,
  previousLayout: LiveGiftsView,
  currentLayout: LiveGiftsView
) {
  gifts.forEach { currentGift ->
    if (previousLayout.isLaidOut && !previousLayout.isLayoutRequested) {
      currentLayout.render(currentGift, LiveGiftsView.RenderMode.Fast)
    }
    // Skipped gifts keep their slot: three gifts take 5.4 seconds.
    delay(1800)
  }
}
