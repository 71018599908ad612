/*
 * Pushes every bannersFlow value into the content builder through a BuilderFunctionAdapter created
 * with 0.
 */
package io.garbebex.astro.ui.home

class SubscribeProvidersBanners(private val viewModel: AstroHomeViewModel) {
    suspend fun run() {
        viewModel.astroFeatureSource.bannersFlow.collect(BuilderFunctionAdapter(viewModel.contentBuilder, 0));
    }
}
