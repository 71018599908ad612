/*
 * Suspends while binding the view model's valtaRaComponent, passing null as its argument.
 */
package io.garbebex.valtara.ui.home.community.category

internal class AudioCategoryViewModelBind(private val viewModel: AudioCategoryViewModel) {
    suspend operator fun invoke() {
        viewModel.valtaRaComponent.bind(null)
    }
}
