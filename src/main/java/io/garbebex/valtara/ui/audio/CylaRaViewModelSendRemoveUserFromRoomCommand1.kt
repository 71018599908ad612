/*
 * Blocks the member through the room manager and, only on success, posts a localized message
 * naming the member to muteEvent; a failed block posts nothing.
 */
package io.garbebex.valtara.ui.audio

import io.garbebex.valtara.R
import android.app.Application
import io.valtara.domain.entity.RoomMember

class CylaRaViewModelSendRemoveUserFromRoomCommand1(private val viewModel: CylaRaViewModel, private val member: RoomMember)  {

	suspend operator fun invoke () {

		val result = viewModel.roomManager.blockMember(member.memberId)
		if (result.isSuccess()) {
			val message = viewModel.getApplication().getString(
				R.string.x_user_has_been_removed_from_room,
				member.name
            )
			viewModel.muteEvent.post(message)
		}
	}
}
