/*
 * Fills one member row for a fixed actions mode and current user id. It then gives four views
 * their own MemberClickListener, with action types 0 to 3 on a shared handler.
 */
package app.members

import androidx.databinding.DataBindingUtil
import android.view.View
import app.databinding3.MemberActionsBinding
import app.delegate.ItemHolder
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.ui.video.members.adapter.MemberActionsMode

class MemberViewHolder(view: View, val itemMode: MemberActionsMode, val myUserId: String) : ItemHolder(view) {

    val binding: MemberActionsBinding = DataBindingUtil.bind<MemberActionsBinding>(view)!!

    fun bindMember(member: MemberItem, handler: ListenerHolder?) {
        binding.memberEntity = member

        // Set action button mode
        binding.actionsMode = itemMode

        // Whether this member is the current user
        binding.isHost = member.member.userId == myUserId

        // This reads the role stored on the contact, not MemberItem.role, and only Owner makes it
        // true.
        binding.isMuted = member.member.role == RoomMemberRole.Owner

        // Type 0 calls clickHandler, type 1 selects the contact, type 2 removes it, and type 3 on
        // the avatar opens the contact menu.
        binding.profileImage.setOnClickListener(MemberClickListener(handler, member, 0))

        binding.badgeImage.setOnClickListener(MemberClickListener(handler, member, 1))

        binding.actionButton.setOnClickListener(MemberClickListener(handler, member, 2))

        binding.avatarImage.setOnClickListener(MemberClickListener(handler, member, 3))
        // The bindings are applied at once, so a recycled row shows the new member without waiting
        // a frame.
        binding.executePendingBindings()
    }
}
