/*
 * Passes each RoomAction from the room manager's state flow to a RoomEventHandler, suspending
 * until the flow ends.
 */
package io.garbebex.valtara.ui.audio
import kotlinx.coroutines.flow.filterIsInstance

class CylaRaViewModelSubscribeForRoomEvents2(private val viewModel: CylaRaViewModel)  {

	suspend operator fun invoke () {

		viewModel.roomManager
			.observeState()
			.filterIsInstance<app.liveroom.event.RoomAction>().collect(RoomEventHandler(viewModel))
	}
}
