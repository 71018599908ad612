package io.garbebex.valtara.ui.video

import android.widget.Toast
import app.di25.VideoRoomAction
import app.liveroom.callevents.SelveRenEvent
import app.liveroom.callevents.RateCallEvent

internal fun VideoRoomFragment.handleSelveRenEvent(event: SelveRenEvent) {
	// Rating events open the rate popup; every other private-call event only shows its message as
	// a short toast.
	if (event is RateCallEvent) {
		pipLazy.value.showRatePopup(
			pipMode = event.pipMode,
			dismissEvent = event.dismissEvent,
			rateAction = VideoRoomAction(this, 7),
			backAction = null,
		)
	} else {
		Toast.makeText(
			requireContext(),
			event.getMessage(requireContext()),
			Toast.LENGTH_SHORT
		).show()
	}
}
