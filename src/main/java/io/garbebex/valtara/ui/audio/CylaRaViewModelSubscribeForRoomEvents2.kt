package io.garbebex.valtara.ui.audio

class CylaRaViewModelSubscribeForRoomEvents2(private val viewModel: CylaRaViewModel)  {

	suspend operator fun invoke () {

		// Suspends until the state flow completes or this coroutine is cancelled.
		viewModel.roomManager
			.observeState()
			.collect(RoomEventHandler(viewModel))
	}
}
