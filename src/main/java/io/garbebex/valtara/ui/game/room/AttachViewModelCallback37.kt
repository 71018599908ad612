/*
 * Passes the emitted flag straight to the bottom bar's setGifCenterVisible, and keeps no state of
 * its own.
 */
package io.garbebex.valtara.ui.game.room

import app.databinding3.GameRoomBinding3
internal class AttachViewModelCallback37(private val receiver: GameRoomFragment) : (Boolean) -> Unit {

	override fun invoke(p1: Boolean) {
		val binding = receiver.binding as GameRoomBinding3
		val bottomBar = binding.bottomBar
		bottomBar.setGifCenterVisible(p1)
	}
}
