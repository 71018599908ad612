package io.garbebex.valtara.ui.game.waitlist.content

class SubscribeRoomEventsJob(
    private val viewModel: GameWaitListContentViewModel
) {
    /**
     * Suspends until the room state flow completes, so callers launch it separately.
     */
    suspend operator fun invoke() {
        viewModel.getRoomState().observeState().collect(RoomEventCollector(viewModel))
    }
}
