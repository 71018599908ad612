/*
 * Pushes every valtaRaChannel value into the content builder through a BuilderFunctionAdapter
 * created with 3.
 */
package io.garbebex.astro.ui.home

class SubscribeProvidersValtaRa(private val viewModel: AstroHomeViewModel) {
    suspend fun run() {
        viewModel.astroRepository.valtaRaChannel.collect(BuilderFunctionAdapter(viewModel.contentBuilder, 3))
    }
}
