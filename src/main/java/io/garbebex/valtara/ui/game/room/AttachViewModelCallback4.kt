/*
 * Routes each alert string the view model emits to the fragment's onAlert.
 */
package io.garbebex.valtara.ui.game.room

internal class AttachViewModelCallback4(private val receiver: GameRoomFragment) : (String) -> Unit {

	override fun invoke(p1: String) {
		receiver.onAlert(p1)
	}
}
