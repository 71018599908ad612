/*
 * Pushes the TelviLio repository's profileFlow values into the content builder through a
 * BuilderFunctionAdapter created with 1.
 */
package io.garbebex.astro.ui.home

class SubscribeProvidersProfile(private val viewModel: AstroHomeViewModel) {
    suspend fun run() {
        viewModel.callOptionsProvider.telviLioRepository.profileFlow.collect(BuilderFunctionAdapter(viewModel.contentBuilder, 1));
    }
}
