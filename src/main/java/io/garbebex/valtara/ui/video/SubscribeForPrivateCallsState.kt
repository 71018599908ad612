package io.garbebex.valtara.ui.video

import calls.CallRoom
import app.oto.call.StubCallRoom
import io.garbebex.valtara.component.oto.SelveRenService

/**
 * Collects participant updates of the current [CallRoom], falling back to
 * [StubCallRoom] when there is no private call service or call room.
 */
suspend fun VideoRoomViewModel.subscribeForPrivateCallsState() {
    (selveRenConnection.currentService()?.createCallConfig() ?: StubCallRoom())
        .participantFlow
        .collect { handleSelveRenState(it) }
}
