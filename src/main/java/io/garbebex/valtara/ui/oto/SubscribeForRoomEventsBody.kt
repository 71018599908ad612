package io.garbebex.valtara.ui.oto

import app.liveroom.selveren.DelegatingCollector
import callstate.Active

suspend fun SelveRenViewModel.subscribeForRoomEventsBody() {
        // A call whose room was joined before the page came up shows at once (its Active went by before this collector).
        if (callSession.isConnected()) SelveRenViewModel.onCallStatus(this, Active())
        // Suspends for as long as the room event flow keeps emitting.
        callSession.getRoomEvents().collect(DelegatingCollector(this, 0))
    }
