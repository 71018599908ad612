/*
 * Passes each emitted count unchanged to the bottom bar's setWaitListCount, with no check on zero
 * or negatives.
 */
package io.garbebex.valtara.ui.game.room

import app.databinding3.GameRoomBinding3
internal class AttachViewModelCallback38(private val receiver: GameRoomFragment) : (Int) -> Unit {

	override fun invoke(p1: Int) {
		val count = p1
		val binding = receiver.binding as GameRoomBinding3
		val bottomBar = binding.bottomBar
		bottomBar.setWaitListCount(count)
	}
}
