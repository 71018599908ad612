package bindings

import android.view.View
import android.widget.TextView
import io.garbebex.app.R
import io.garbebex.valtara.domain.entity.RoomMemberProfile
import io.garbebex.valtara.ui.view.effects.EffectView

/**
 * The binding of room_member, the banned member's row of the members admin list: the member's
 * effect avatar, name and unban action. [member] is shown by [executePendingBindings].
 */
class RoomMemberBinding private constructor(
    val root: View,
    val effectView: EffectView,
    val memberName: TextView,
    val itemMemberUnban: TextView,
) {
    var member: RoomMemberProfile? = null

    /** Shows the member's name. */
    fun executePendingBindings() {
        memberName.text = member?.name
    }

    companion object {
        @JvmStatic
        fun bind(view: View): RoomMemberBinding = RoomMemberBinding(
            view,
            view.findViewById(R.id.effect_view),
            view.findViewById(R.id.member_name),
            view.findViewById(R.id.item_member_unban),
        )
    }
}
