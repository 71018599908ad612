/*
 * Forwards every event from the room manager's events flow to onRoomEvent until collection ends.
 */
package io.garbebex.valtara.ui.audio

class CylaRaViewModelSubscribeForRoomState2(private val viewModel: CylaRaViewModel)  {

	suspend operator fun invoke () {

		viewModel.roomManager.eventsFlow().collect { event ->
			viewModel.onRoomEvent(event)
		}
	}
}
