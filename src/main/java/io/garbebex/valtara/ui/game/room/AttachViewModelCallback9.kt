/*
 * On an emitted room, hides the keyboard, navigates back and resets the room repository. It then
 * launches ShowInactivityFragment with that room in the fragment's scope.
 */
package io.garbebex.valtara.ui.game.room

import io.valtara.domain.entity.room.RoomShort
import app.support.utils.AppUtils

internal class AttachViewModelCallback9(private val receiver: GameRoomFragment) : (RoomShort) -> Unit {

	override fun invoke(p1: RoomShort) {
		AppUtils.hideKeyboard(receiver)
		receiver.navigateBack()
		receiver.roomRepository.reset()
		receiver.launchScoped(multiple = false, block = ShowInactivityFragment(receiver, p1))
	}
}
