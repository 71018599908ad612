/*
 * Collects the feed provider's items flow into an AudioCategoryCollector built with the view model
 * and 2.
 */
package io.garbebex.valtara.ui.home.community.category

import app.category.AudioCategoryCollector

internal class AudioCategoryViewModelProviders(private val viewModel: AudioCategoryViewModel) {
    suspend operator fun invoke() {
        viewModel.feedProvider.getItemsFlow().collect(AudioCategoryCollector(viewModel, 2))
    }
}
