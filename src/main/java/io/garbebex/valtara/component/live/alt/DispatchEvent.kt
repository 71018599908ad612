/*
 * Routes an attribute-change event to its room's subscription while holding the manager's mutex.
 */
package io.garbebex.valtara.component.live.alt

import app.liveroom.event.AltAttributesChanged
import kotlinx.coroutines.sync.withLock

suspend fun dispatchEvent(manager: AltRoomManagerImpl, event: AltAttributesChanged) {
    manager.mutex.withLock {
        val roomId = event.attributes.roomId
        // Events for rooms with no subscription are dropped.
        manager.subscriptions[roomId]?.let { subscription ->
            subscription.attributes = event.attributes
            subscription.eventStream.tryEmit(event)
        }
    }
}
