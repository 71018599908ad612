package io.garbebex.valtara.component.oto.core.scenario.collector

import call.observer.CallRoomSession

suspend fun SelveRenEventsCollector.collectRoomEvents() {
    // Throws ClassCastException if the context is not a CallRoomSession; suspends until the events
    // flow ends.
    val session = callCore.context as CallRoomSession
    session.events.collect { onEventReceived(it) }
}
