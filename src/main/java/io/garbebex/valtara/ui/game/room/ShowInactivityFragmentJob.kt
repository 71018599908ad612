/*
 * Shows the inactivity alert for a room by placing a BraroDexFragment, built with the room as its
 * argument, into the bottom frame of the game room screen. The frame is made visible before the
 * fragment transaction.
 */
package io.garbebex.valtara.ui.game.room

import android.view.View
import androidx.fragment.app.commit
import app.databinding3.GameRoomBinding3
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.alert.inactive.BraroDexFragment
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.entity.room.RoomShort
import app.brarodex.BraroDexFragmentArgs

fun GameRoomFragment.showInactivityFragment(room: RoomShort) {
    val fragment =
        BraroDexFragment().apply {
            arguments = BraroDexFragmentArgs.Builder(room, FeedOptions("", "")).build().toBundle()
        }
    (binding!! as GameRoomBinding3).bottomFrame.visibility = View.VISIBLE
    // allowStateLoss lets the commit go through even after the host has saved its state, though
    // the change may be lost if that state is restored.
    childFragmentManager.commit(allowStateLoss = true) {
        setCustomAnimations(
            R.anim.slide_in_bottom,
            R.anim.slide_out_bottom
        )
        // replace removes whatever fragment the bottom frame already holds, so repeated calls
        // leave only the newest alert.
        replace(R.id.bottomFrame, fragment, null)
    }
}
