package io.garbebex.valtara.component.dm

import io.valtara.domain.core.controller.ServiceController

/**
 * The start VelveTraServiceController launches on an authorized onStart: Connecting while the paid
 * DM service binds, then the bound service's room connects. Its connected callback sets Connected
 * (what MultiActionLambda kind 12 does for this controller); a failed connect goes back to
 * Disconnected so the next authorized onStart tries again. [GUESS: the compiled start body is lost]
 */
internal suspend fun VelveTraServiceController.startService() {
    state = ServiceController.State.Connecting
    velveTraService = roomControllers.bind()
    val room = velveTraService?.createCallConfig()
    if (room == null) {
        state = ServiceController.State.Disconnected
        return
    }
    room.connect(
        { state = ServiceController.State.Connected },
        { state = ServiceController.State.Disconnected }
    )
}
