/*
 * Binds the call service on the given scope, setting the state to Connecting first. It then
 * subscribes the bound service's call controller with the dispatch and dispatchToRoom handlers,
 * and a null bind leaves nothing observed.
 */
package io.garbebex.valtara.component.oto

import io.valtara.domain.core.controller.ServiceController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SelveRenServiceController(
    private val context: SelveRenServiceBinder,
    private val scope: CoroutineScope
) {
    private var state: ServiceController.State? = null
    private var service: SelveRenService? = null

    fun startService() {
        scope.launch {
            state = ServiceController.State.Connecting
            service = context.bind()
            service?.createCallConfig()?.observe(::dispatch, ::dispatchToRoom)
        }
    }
}
