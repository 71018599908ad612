/*
 * Suspends while collecting the owner's bufferManager countdownFlow, handing each emitted value to
 * a ScreenEventCollector bound to the owner.
 */
package io.garbebex.valtara.ui.rating.entity

import ui.flow.collectors.ScreenEventCollector

internal class OfferCountdownCollector(
    private val owner: OfferCountdownTimer,
) {
    suspend fun collect() {
        owner.bufferManager.countdownFlow.collect(ScreenEventCollector(owner, 3))
    }
}
