package io.garbebex.valtara.ui.audio

import io.valtara.domain.entity.room.RoomPrivacy

class CylaRaViewModelUpdateRoomPrivacy1(private val viewModel: CylaRaViewModel)  {

	suspend operator fun invoke () {

		viewModel.run {
			getCurrentRoom()?.let {
				// Switch a private room to public, anything else to private
				val privacy = if (getCurrentRoom()?.roomPrivacy == RoomPrivacy.Private)
					RoomPrivacy.Public else RoomPrivacy.Private
				// Privacy is sent as its toString() form, and with no current room nothing is
				// sent.
				analyticsTracker.updateRoom(
					roomId = it.id,
					privacy = privacy.toString()
				)
			}
		}
	}
}
