/*
 * Passes liveRoomManager.stateSource through k_2.a and collects the result into an
 * AstroHomeCollector built with 0.
 */
package io.garbebex.astro.ui.home

import androidx.lifecycle.k_2

class SubscribeProvidersLifecycle(private val viewModel: AstroHomeViewModel) {
    suspend fun run() {
        k_2.a(viewModel.liveRoomManager.stateSource).collect(AstroHomeCollector(viewModel, 0));
    }
}
