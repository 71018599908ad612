/*
 * Closes the keyboard and sets the messages list to GONE. It then passes the emitted flag to the
 * fragment's showSnackbar, keeping no state between calls.
 */
package io.garbebex.valtara.ui.game.room

import android.view.View
import app.databinding3.GameRoomBinding3
import app.support.utils.AppUtils

internal class AttachViewModelCallback39(private val receiver: GameRoomFragment) : (Boolean) -> Unit {

	override fun invoke(p1: Boolean) {
		val r = p1
		AppUtils.hideKeyboard(receiver)
		val binding = receiver.binding as GameRoomBinding3
		val messagesView = binding.messagesView
		messagesView.setVisibility(View.GONE)
		receiver.showSnackbar(r)
	}
}
