/*
 * Passes each seat list from observeSeats to onSeatsUpdate, suspending while the flow stays
 * active.
 */
package io.garbebex.valtara.ui.audio

class CylaRaViewModelSubscribeForSessionState2(private val viewModel: CylaRaViewModel)  {

	suspend operator fun invoke () {

		viewModel.roomManager.observeSeats().collect { seats ->
			viewModel.onSeatsUpdate(seats)
		}
	}
}
