/*
 * Shows each emitted string as a long toast, using the fragment's context.
 */
package io.garbebex.valtara.ui.game.room

import android.widget.Toast

internal class AttachViewModelCallback29(private val receiver: GameRoomFragment) : (String) -> Unit {

	override fun invoke(p1: String) {
		Toast.makeText(receiver.context, p1, Toast.LENGTH_LONG).show()
	}
}
