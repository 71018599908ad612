/*
 * Sends the announcement for the current room through analyticsTracker.updateRoom, and does
 * nothing when no room is current.
 */
package io.garbebex.valtara.ui.audio

class CylaRaViewModelSubmitAnnouncement1(private val viewModel: CylaRaViewModel, private val announcement: String)  {

	suspend operator fun invoke () {

		viewModel.run {
			getCurrentRoom()?.let {
				analyticsTracker.updateRoom(
					announcement = announcement,
					roomId = it.id
				)
			}
		}
	}
}
