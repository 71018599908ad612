/*
 * Hands each emitted alert string unchanged to the fragment's onAlert method.
 */
package io.garbebex.valtara.ui.game.room

internal class AttachViewModelCallback8(private val receiver: GameRoomFragment) : (String) -> Unit {

	override fun invoke(p1: String) {
		receiver.onAlert(p1)
	}
}
