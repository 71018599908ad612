/*
 * Loads TelviLio details through the call-options provider for the Home tool type.
 */
package io.garbebex.astro.ui.home

import io.garbebex.astro.domain.entity.AstroTool

class LoadTelviLioDetails(private val viewModel: AstroHomeViewModel) {
    suspend fun run() {
        viewModel.callOptionsProvider.loadTelviLioDetails(AstroTool.Type.Home)
    }
}
