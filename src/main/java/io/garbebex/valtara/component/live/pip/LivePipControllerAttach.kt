/*
 * Binds the controller's service binder, passing null, as a suspending step.
 */
package io.garbebex.valtara.component.live.pip

internal class LivePipControllerAttach(
    private val controller: LivePipController
) {
    suspend fun run() {
        controller.serviceBinder.bind(null)
    }
}
