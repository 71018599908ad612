/*
 * Pushes every chatRoomsChannel value into the content builder through a BuilderFunctionAdapter
 * created with 4.
 */
package io.garbebex.astro.ui.home

class SubscribeProvidersChatRooms(private val viewModel: AstroHomeViewModel) {
    suspend fun run() {
        viewModel.astroRepository.chatRoomsChannel.collect(BuilderFunctionAdapter(viewModel.contentBuilder, 4))
    }
}
