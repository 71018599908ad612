package io.garbebex.valtara.ui.audio

class CylaRaViewModelToggleRestrictCommentForLowLevelUsers1(private val viewModel: CylaRaViewModel)  {

	suspend operator fun invoke () {

		viewModel.run {
			val room = getCurrentRoom() ?: return
			// Inverts the flag, but an unset flag stays null rather than becoming true.
			val restrict = room.restrictLowLevelUserComments?.not()
			analyticsTracker.updateRoom(
				roomId = room.id,
				restrictLowLevelUserComments = restrict
			)
		}
	}
}
