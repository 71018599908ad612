/*
 * Binds one member row for the non-admin list. It shows the profile and avatar effect, and links
 * the avatar, the view action and the ban button to action listeners with codes 1, 2 and 3. The
 * ban button shows only when the item's allowBan flag is set.
 */
package valtara.members.admin

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import bindings.RoomMemberActionBinding
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.ui.audio.members.admin.MembersAdminDialog
import recycler.RecyclerItemHolder

class BanViewHolder(view: View) : RecyclerItemHolder(view) {
    val binding : RoomMemberActionBinding

    init {
        binding = RoomMemberActionBinding.bind(view)
    }

    fun bindItem(item: RoomMemberPermitsDataHolder,me: ChatParticipant, dialog: MembersAdminDialog) {
        val user = item.profile
        binding.member = user
        binding.effectView.applyEffect(user.avatar.id)
        binding.effectView.setOnClickListener(MemberActionListener(dialog,user,1))
        binding.itemMemberView.setOnClickListener(MemberActionListener(dialog,user,2))
        binding.itemMemberBan.setOnClickListener(MemberActionListener(dialog,user,3))
        binding.itemMemberBan.isVisible = item.allowBan
        // Double negative: the view action is hidden only on the current user's own row.
        binding.itemMemberView.isGone = !(me.userId != user.userId)
        binding.executePendingBindings()
    }

}
