/*
 * Routes a four-argument call by index: 0 moves a view down below the system bars, and any other
 * index styles a member's role badge. Arguments are cast to the types each branch expects, so a
 * wrong type throws ClassCastException.
 */
package app.valtara.membersheet

import io.garbebex.app.R

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di.QuadFunction
import insets.InsetsValue
import androidx.core.view.WindowInsetsCompat
import io.garbebex.valtara.domain.entity.RoomMemberRole

class RoomBadgeBinder(private val index: Int) : QuadFunction {

    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any {
        when (index) {
            0 -> bindInsets(first as View, second as WindowInsetsCompat, third as InsetsValue, fourth as InsetsValue)
            else -> bindBadge(first as TextView, second as Boolean, third as Int, fourth as RoomMemberRole)
        }
        // QuadFunction returns Any, so Unit is returned after either branch.
        return Unit
    }

    /**
     * The top margin is the initial top plus the system bar inset, for example 16 + 24 = 40. The
     * current left, right and bottom margins are kept, and the third argument is not read.
     */
    private fun bindInsets(view: View, windowInsets: WindowInsetsCompat, unused: InsetsValue, initialMargins: InsetsValue) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        params.setMargins(
            params.leftMargin,
            initialMargins.top + systemBars.top,
            params.rightMargin,
            params.bottomMargin
        )
        // Assigning the params back makes the view apply the new margin.
        view.layoutParams = params
    }


    private fun bindBadge(view: View, suspendedBySystem: Boolean, acceptancePending: Int, role: RoomMemberRole) {
        val badgeText = view as TextView
        // Suspension wins over role: a suspended member gets the suspended badge whatever the
        // role.
        if (suspendedBySystem) {
            badgeText.text = view.context.getString(R.string.suspended)
            badgeText.setBackgroundResource(R.drawable.bg_role_viewer)
            return
        }
        when (role) {
            // Guest (and the roles without a badge here) changes nothing, so the view keeps whatever
            // text and background it already had.
            RoomMemberRole.Guest, RoomMemberRole.Listener, RoomMemberRole.Moderator, RoomMemberRole.Admin,
            RoomMemberRole.Owner, RoomMemberRole.Super, RoomMemberRole.Ghost, RoomMemberRole.Host,
            RoomMemberRole.Speaker -> {}
            RoomMemberRole.Viewer -> {
                badgeText.text = view.context.getString(R.string.viewer)
                badgeText.setBackgroundResource(R.drawable.bg_role_person)
            }
            RoomMemberRole.Publisher -> {
                badgeText.text = view.context.getString(R.string.do_list)
                badgeText.setBackgroundResource(R.drawable.bg_role_invisible)
            }
            RoomMemberRole.OnStage -> {
                // On stage clears both text and background, so no badge shows.
                badgeText.text = ""
                badgeText.background = null
            }
            RoomMemberRole.AudioOnly -> {
                badgeText.text = view.context.getString(R.string.audio_only)
                badgeText.setBackgroundResource(R.drawable.bg_role_viewer)
            }
        }
    }
}
