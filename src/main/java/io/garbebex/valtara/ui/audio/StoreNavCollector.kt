/*
 * Collects the quick gift manager's events into a CylaRaMentionCollector built with argument 0;
 * the cast throws ClassCastException if the value is not a RoomAssetEventBus.
 */
package io.garbebex.valtara.ui.audio

import app.audio2.CylaRaMentionCollector
import app.valtara.assets.RoomAssetEventBus

suspend fun collectStoreEvents(fragment: CylaRaFragment) {
    val bus = fragment.quickGiftManager.value as RoomAssetEventBus
    bus.events.collect(CylaRaMentionCollector(fragment, 0))
}
