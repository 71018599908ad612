/*
 * Delegates a refresh to the view model's astro repository and suspends until it returns.
 */
package io.garbebex.astro.ui.home

class Refresh(private val viewModel: AstroHomeViewModel) {
    suspend fun run() {
        viewModel.astroRepository.refresh()
    }
}
