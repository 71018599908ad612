package io.garbebex.valtara.ui.audio

import app.audio2.CylaRaMentionCollector

/**
 * Suspends until the events flow completes or the calling coroutine is cancelled.
 */
suspend fun collectStoreEvents(fragment: CylaRaFragment) {
    val bus = fragment.giftLazy.value
    bus.events.collect(CylaRaMentionCollector(fragment, 0))
}
