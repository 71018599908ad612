/*
 * Navigates from the game room fragment to the game-canceled dialog, passing the emitted string as
 * its argument.
 */
package io.garbebex.valtara.ui.game.room

import app.liveroom.navargs.GameCanceledDialogArgs
import app.support.utils.AppUtils

internal class AttachViewModelCallback28(private val receiver: GameRoomFragment) : (String) -> Unit {

	override fun invoke(p1: String) {
		AppUtils.navigateTo(receiver, GameCanceledDialogArgs(p1))
	}
}
