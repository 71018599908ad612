/*
 * Collects the feed provider's state flow into an AudioCategoryCollector built with the view model
 * and 0.
 */
package io.garbebex.valtara.ui.home.community.category

import app.category.AudioCategoryCollector

internal class AudioCategoryViewModelCollectStates(private val viewModel: AudioCategoryViewModel) {
    suspend operator fun invoke() {
        viewModel.feedProvider.getState().collect(AudioCategoryCollector(viewModel, 0))
    }
}
