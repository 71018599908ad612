package io.garbebex.astro.ui.home

/**
 * Asks for earnings; results arrive through earningsFlow rather than a return value.
 */
class LoadTelviLioEarnings(private val viewModel: AstroHomeViewModel) {
    suspend fun run() {
        viewModel.callOptionsProvider.loadEarnings()
    }
}
