/*
 * Binds the service on the given scope: it sets the state to Connecting, calls
 * VelveTraServiceBinder.bind, and observes the returned service's room view with
 * withDmStateUpdates and withStateValue.
 */
package io.garbebex.valtara.component.dm

import io.valtara.domain.core.controller.ServiceController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VelveTraServiceController(
    private val binder: VelveTraServiceBinder,
    private val scope: CoroutineScope,
) : ServiceController {
    internal var connectionState: ServiceController.State? = null
    private var velveTraService: VelveTraService? = null

    fun startService() {
        scope.launch {
            connectionState = ServiceController.State.Connecting
            velveTraService = binder.bind()

            // A null service from bind skips observation and connectionState stays Connecting.
            velveTraService?.createCallConfig()
                ?.observe(::withDmStateUpdates, ::withStateValue)
        }
    }
}
