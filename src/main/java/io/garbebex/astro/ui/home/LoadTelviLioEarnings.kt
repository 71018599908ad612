package io.garbebex.astro.ui.home

import io.garbebex.astro.domain.DashboardResult

/**
 * Asks for earnings; a loaded dashboard is posted to the use case's dashboard, which the view model's
 * dashboardFlow reads into the content builder.
 */
class LoadTelviLioEarnings(private val viewModel: AstroHomeViewModel) {
    suspend fun run() {
        viewModel.callOptionsProvider.loadEarnings().getOrNull()?.let { viewModel.astroRepository.dashboard.value = DashboardResult(it) }
    }
}
