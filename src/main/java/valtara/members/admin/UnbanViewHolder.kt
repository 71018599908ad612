/*
 * Binds one member row for admin mode. It shows the profile and avatar effect, and links the unban
 * button to an action listener with code 0.
 */
package valtara.members.admin

import android.view.View
import androidx.core.view.isGone
import bindings.RoomMemberBinding
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.ui.audio.members.admin.MembersAdminDialog
import recycler.RecyclerItemHolder
import app.audio.focus.RoomRolesKt

class UnbanViewHolder(view: View): RecyclerItemHolder(view) {
    val binding : RoomMemberBinding

    init {
        binding = RoomMemberBinding.bind(view)
    }

    fun bindItem(
        item: RoomMemberPermitsDataHolder,
        participant: ChatParticipant,
        permissionManager: RoomRolesKt,
        dialog: MembersAdminDialog
    ) {
        val user = item.profile
        binding.member = user
        binding.effectView.applyEffect(user.avatar.id)
        binding.itemMemberUnban.setOnClickListener(MemberActionListener(dialog,user,0))
        // Shown only when the viewer's role may kick this member's role and features, and the
        // member is not the viewer.
        binding.itemMemberUnban.isGone = !(permissionManager.canKickMember(participant.role, user.role, user.assetFeatures) && user.userId != participant.userId)
        binding.executePendingBindings()
    }

}
