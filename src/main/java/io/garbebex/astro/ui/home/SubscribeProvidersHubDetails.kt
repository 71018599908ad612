/*
 * Pushes every hubDetailsFlow value into the content builder through a BuilderFunctionAdapter
 * created with 2.
 */
package io.garbebex.astro.ui.home

class SubscribeProvidersHubDetails(private val viewModel: AstroHomeViewModel) {
    suspend fun run() {
        viewModel.callOptionsProvider.hubDetailsFlow.collect(BuilderFunctionAdapter(viewModel.contentBuilder, 2))
    }
}
