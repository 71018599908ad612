/*
 * Pushes every callRoomsChannel value into the content builder through a BuilderFunctionAdapter
 * created with 5.
 */
package io.garbebex.astro.ui.home

class SubscribeProvidersCallRooms(private val viewModel: AstroHomeViewModel) {
    suspend fun run() {
        viewModel.astroRepository.callRoomsChannel.collect(BuilderFunctionAdapter(viewModel.contentBuilder, 5))
    }
}
