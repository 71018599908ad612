package io.garbebex.valtara.ui.audio

class CylaRaViewModelToggleRestrictCommentForLowLevelUsers1(private val viewModel: CylaRaViewModel)  {

	suspend operator fun invoke () {

		viewModel.run {
			val room = getCurrentRoom() ?: return
			// Inverts the flag; an unset flag counts as false and becomes true.
			val restrict = !(room.restrictLowLevelUserComments ?: false)
			analyticsTracker.updateRoom(
				roomId = room.id,
				restrictLowLevelUserComments = restrict
			)
		}
	}
}
