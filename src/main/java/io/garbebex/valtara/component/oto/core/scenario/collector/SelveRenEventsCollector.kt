package io.garbebex.valtara.component.oto.core.scenario.collector

import app.connection.AckDispatcher
import io.garbebex.network.socket.paid.video.signals.SelveRenSocketEvent

suspend fun SelveRenEventsCollector.collectRoomEvents() {
    // Throws ClassCastException if the socket is not an AckDispatcher; suspends until the events
    // flow ends.
    val session = callCore.socket as AckDispatcher
    session.messages.collect { eventFlow.emit(SelveRenEventsCollector.mapSocketEvent(this, it as SelveRenSocketEvent)) }
}
