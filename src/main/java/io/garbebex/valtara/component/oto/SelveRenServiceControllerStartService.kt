package io.garbebex.valtara.component.oto

import io.garbebex.valtara.component.oto.core.SelveRenSession
import io.valtara.domain.core.controller.ServiceController
import location.model.RoomConfigFactory

/**
 * The start SelveRenServiceController launches on an authorized onStart: Connecting while the
 * private call service binds, then the bound session's call socket connects (as the paid DM twin
 * connects its room): Connected once it has, or back to Disconnected when no service could be bound
 * or the socket not connected, so the next authorized onStart tries again. [GUESS: the compiled start body is lost]
 */
internal suspend fun SelveRenServiceController.startService() {
    state = ServiceController.State.Connecting
    service = context.bind()
    val session = service?.createCallConfig() as? SelveRenSession
    state = if (session != null && session.socketManager.connect(this, RoomConfigFactory.createDefault()).isSuccess) {
        ServiceController.State.Connected
    } else ServiceController.State.Disconnected
}
