package io.garbebex.valtara.ui.oto

import app.liveroom.selveren.DelegatingCollector

suspend fun SelveRenViewModel.subscribeForRoomEventsBody() {
        // Suspends for as long as the room event flow keeps emitting.
        callSession.getRoomEvents().collect(DelegatingCollector(this, 0))
    }
