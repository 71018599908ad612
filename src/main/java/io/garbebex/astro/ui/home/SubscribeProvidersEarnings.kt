/*
 * Collects earningsFlow into an AstroHomeCollector made with the view model and 1.
 */
package io.garbebex.astro.ui.home

class SubscribeProvidersEarnings(private val viewModel: AstroHomeViewModel) {
    suspend fun run() {
        viewModel.callOptionsProvider.earningsFlow.collect(AstroHomeCollector(viewModel, 1));
    }
}
