/*
 * Opens a direct message with each room member the view model emits.
 */
package io.garbebex.valtara.ui.game.room

import io.valtara.domain.entity.RoomMember

internal class AttachViewModelCallback32(private val receiver: GameRoomFragment) : (RoomMember) -> Unit {

	override fun invoke(p1: RoomMember) {
		receiver.openDirectMessage(p1)
	}
}
