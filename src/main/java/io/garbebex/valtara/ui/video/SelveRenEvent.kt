/*
 * Shows a call error to the user: a retryable error opens the rate popup, and any other error
 * shows a short toast with its message.
 */
package io.garbebex.valtara.ui.video

import android.widget.Toast
import app.di25.VideoRoomAction
import io.valtara.domain.entity.call.CallErrors as SelveRenEvent
import io.valtara.domain.entity.call.RetryableCallError as RateCallEvent

internal fun VideoRoomFragment.handleSelveRenEvent(event: SelveRenEvent) {
	// RateCallEvent aliases RetryableCallError, whose title and description fill the popup.
	if (event is RateCallEvent) {
		pipLazy.value.showRatePopup(
			rate = event.title,
			message = event.description,
			onConfirm = { VideoRoomAction(this, 7)() },
			onCancel = { },
		)
	} else {
		Toast.makeText(
			requireContext(),
			event.resolveMessage(requireContext()),
			Toast.LENGTH_SHORT
		).show()
	}
}
