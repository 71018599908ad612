/*
 * Collects the banners provider's banner flow into an AudioCategoryCollector built with the view
 * model and 3.
 */
package io.garbebex.valtara.ui.home.community.category

import app.category.AudioCategoryCollector

internal class AudioCategoryViewModelProvidersBanners(private val viewModel: AudioCategoryViewModel) {
    suspend operator fun invoke() {
        viewModel.bannersProvider.banners.collect(AudioCategoryCollector(viewModel, 3))
    }
}
