/*
 * Waits for the token, then loads valtaRa, call rooms and chat rooms in sequence.
 */
package io.garbebex.astro.ui.home

class LoadRooms(private val viewModel: AstroHomeViewModel) {
    suspend fun run() {
        viewModel.waitForToken()
        viewModel.astroRepository.loadValtaRa()
        viewModel.astroRepository.loadCallRooms()
        viewModel.astroRepository.loadChatRooms()
    }
}
