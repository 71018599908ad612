package io.garbebex.astro.ui.hub

import io.garbebex.astro.domain.entity.AstroTool

/**
 * Requests hub details for the TelviLio tool type from the repository.
 */
internal suspend fun loadTelviLioDetailsStep(viewModel: TelviLioViewModel) {
    viewModel.hubRepository.loadTelviLioDetails(AstroTool.Type.TelviLio)
}
