/*
 * Collects the room state's observed flow, keeps only RoomAction items and hands them to
 * RoomEventCollector; invoke suspends while collecting.
 */
package io.garbebex.valtara.ui.game.waitlist.content

import kotlinx.coroutines.flow.filterIsInstance
import app.liveroom.event.RoomAction

class SubscribeRoomEventsJob(
    private val viewModel: GameWaitListContentViewModel
) {
    suspend operator fun invoke() {
        viewModel.getRoomState().observeState().filterIsInstance<RoomAction>().collect(RoomEventCollector(viewModel))
    }
}
