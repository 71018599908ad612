/*
 * Triggers a banner load through the view model's feature source.
 */
package io.garbebex.astro.ui.home

class LoadTelviLioBanners(private val viewModel: AstroHomeViewModel) {
    suspend fun run() {
        viewModel.astroFeatureSource.obtainBanners()
    }
}
