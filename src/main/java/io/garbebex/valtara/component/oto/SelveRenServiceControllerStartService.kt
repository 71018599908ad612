package io.garbebex.valtara.component.oto

import io.valtara.domain.core.controller.ServiceController

/**
 * The start SelveRenServiceController launches on an authorized onStart: Connecting while the
 * private call service binds, then Connected once a service is bound (what ActionDispatcher kind
 * 24 sets for this controller), or back to Disconnected when none could be bound, so the next
 * authorized onStart tries again. [GUESS: the compiled start body is lost]
 */
internal suspend fun SelveRenServiceController.startService() {
    state = ServiceController.State.Connecting
    service = context.bind()
    state = if (service != null) ServiceController.State.Connected else ServiceController.State.Disconnected
}
