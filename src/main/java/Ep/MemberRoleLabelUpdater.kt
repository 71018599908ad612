/*
 * Sets a seat label's text and background from whether the seat belongs to the host, using the
 * index given at construction.
 */
package Ep

import android.widget.TextView
import io.garbebex.valtara.domain.entity.RoomMemberRole

class MemberRoleLabelUpdater(
    private val index: Int,
    private val labelView: TextView
) : (TextView, Boolean, Int, RoomMemberRole) -> Unit {
    override fun invoke(view: TextView, isHost: Boolean, position: Int, role: RoomMemberRole) {
        // The text and background come from isHost and the stored index and are written to
        // labelView, so index 4 shows seat 5.
        val displayIndex = index + 1
        // The host gets a fixed string and background with no seat number.
        if (isHost) {
            labelView.text = labelView.context.getString(2132018390)
            labelView.setBackgroundResource(2131231622)
        } else {
            // Shows the one-based seat number
            labelView.text = labelView.context.getString(2132017469, displayIndex.toString())
            labelView.setBackgroundResource(2131231683)
        }
    }
}
