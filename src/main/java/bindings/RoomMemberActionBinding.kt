package bindings

import android.view.View
import android.widget.TextView
import io.garbebex.app.R
import io.garbebex.valtara.domain.entity.RoomMemberProfile
import io.garbebex.valtara.ui.view.effects.EffectView

/**
 * The binding of room_member_action, a member's row of the members admin list: the member's effect
 * avatar, name, and the view and ban actions. [member] is shown by [executePendingBindings].
 */
class RoomMemberActionBinding private constructor(
    val root: View,
    val effectView: EffectView,
    val memberName: TextView,
    val itemMemberView: TextView,
    val itemMemberBan: TextView,
) {
    var member: RoomMemberProfile? = null

    /** Shows the member's name. */
    fun executePendingBindings() {
        memberName.text = member?.name
    }

    companion object {
        @JvmStatic
        fun bind(view: View): RoomMemberActionBinding = RoomMemberActionBinding(
            view,
            view.findViewById(R.id.effect_view),
            view.findViewById(R.id.member_name),
            view.findViewById(R.id.item_member_view),
            view.findViewById(R.id.item_member_ban),
        )
    }
}
