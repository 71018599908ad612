/*
 * Collects the profile repository's auth-state flow into an AudioCategoryCollector built with the
 * view model and 1.
 */
package io.garbebex.valtara.ui.home.community.category

import app.category.AudioCategoryCollector

internal class AudioCategoryViewModelAuthState(private val viewModel: AudioCategoryViewModel) {
    suspend operator fun invoke() {
        viewModel.profileRepository.observeAuthState().collect(AudioCategoryCollector(viewModel, 1))
    }
}
