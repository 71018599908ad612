/*
 * Starts the event collector in the manager's scope, then suspends while handing its events to an
 * AltRoomEventCollector.
 */
package io.garbebex.valtara.component.live.alt

suspend fun subscribeForEvents(manager: AltRoomManagerImpl) {
    manager.eventCollector.also {
        it.start(manager.scope)
        it.events.collect(
            AltRoomEventCollector(manager)
        )
    }
}
