/*
 * Slides the BraroDex fragment up into the effect container for a room, built from the room and
 * the feed options loaded for the current feed source and join config.
 */
package io.garbebex.valtara.ui.video

import android.view.View
import app.brarodex.BraroDexFragmentArgs
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.alert.inactive.BraroDexFragment
import io.valtara.domain.entity.room.RoomShort

suspend fun VideoRoomFragment.showInactivityFragment(room: RoomShort) {
	// When no feed options can be loaded, nothing is shown.
	val feedOptions =
		audioViewModel.feedOptionsLoader.getFeedOptions(audioViewModel.feedSource, audioViewModel.joinConfig?.feedOptions) ?: return
	val fragment = BraroDexFragment().apply {
		arguments = BraroDexFragmentArgs.Builder(room, feedOptions).build().toBundle()
	}
	requireBinding().effectContainer.visibility = View.VISIBLE
	// The pop animations are zero, so none plays on back. State loss is allowed, so the commit
	// does not throw after state is saved.
	childFragmentManager.beginTransaction().apply {
		setCustomAnimations(
			R.anim.slide_in_bottom,
			R.anim.slide_out_bottom,
			0,
			0
		)
		replace(
			R.id.effectContainer,
			fragment,
			null
		)
		commitAllowingStateLoss()
	}
}
