package io.garbebex.valtara.ui.video

import valtara.call.RoomCallController as CallRoom
import app.oto.call.StubCallRoom
import io.garbebex.valtara.component.oto.SelveRenService

/**
 * Collects the call status updates of the current [CallRoom], falling back to
 * [StubCallRoom] when there is no private call service or call room.
 */
suspend fun VideoRoomViewModel.subscribeForPrivateCallsState() {
    (oto.service?.createCallConfig() ?: StubCallRoom())
        .getRoomEvents()
        .collect { handleSelveRenState(it) }
}
