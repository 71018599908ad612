/*
 * Shows a list of profile rooms, one row per ProfileRoom, binding the name, member count, a
 * rounded thumbnail, a status icon and a coloured role label. Each bound row gets a code-0
 * RoomClickListener that holds the row's holder and looks up its position and data entry only when
 * the row is clicked.
 */
package app.rooms.ui

import io.garbebex.app.R

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.functions.BaseListAdapter
import io.profile.domain.entity.rooms.ProfileRoom
import io.profile.domain.entity.rooms.ProfileRoomStatus
import coil3.transform.RoundedCornersTransformation
import coil3.load
import coil3.request.crossfade
import coil3.request.placeholder
import coil3.request.transformations
import databinding.ListItemRoomsBinding
import io.profile.domain.entity.rooms.RoomMemberRole

class RoomListAdapter : BaseListAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<ListItemRoomsBinding>(
                LayoutInflater.from(parent.context),
                R.layout.list_item_rooms,
                parent,
                false
            )
        // The holder keeps this adapter so that the click listener can reach onClick and data.
        return RoomViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as RoomViewHolder
        // The cast requires every entry in data to be a ProfileRoom.
        val item = data[position] as ProfileRoom
        val binding = holder.binding
        binding.textTitle.text = item.name
        binding.textMembers.text = item.members.toString()
        // A fresh listener is set on every bind. It stores the holder, not the position, so moves
        // made after binding are honoured.
        binding.root.setOnClickListener(RoomClickListener(0, holder.adapter, holder))
        binding.ivRoomThumb.load(item.thumbnail) {
            placeholder(R.drawable.ic_profile_placeholder)
            crossfade(true)
            // The corner radius comes from the holder, which reads it once per holder rather than
            // once per bind.
            transformations(RoundedCornersTransformation(holder.radius.toFloat()))
        }

        // This is an exhaustive when with no else, so adding a ProfileRoomStatus value stops
        // compiling until it gets an icon here.
        val statusRes = when (item.status) {
            ProfileRoomStatus.NOT_ACTIVE -> R.drawable.img_locked
            ProfileRoomStatus.ACTIVE -> R.drawable.img_public
        }
        binding.ivRoomType.load(
            ContextCompat.getDrawable(
                holder.itemView.context,
                statusRes
            )
        )
        // The when is exhaustive over RoomMemberRole, so a new role fails to compile until it gets
        // a colour here and a label below.
        val roleColor = when(item.memberRole) {
            RoomMemberRole.ADMIN -> R.color.room_role_admin
            RoomMemberRole.OWNER -> R.color.room_role_owner
            RoomMemberRole.MODERATOR -> R.color.room_role_guest
        }
        binding.textRole.setTextColor(ContextCompat.getColor(holder.itemView.context, roleColor))
        val roleRes = when(item.memberRole) {
            RoomMemberRole.ADMIN -> R.string.room_role_label_admin
            RoomMemberRole.OWNER -> R.string.room_role_label_owner
            RoomMemberRole.MODERATOR -> R.string.room_role_label_guest
        }
        binding.textRole.setText(roleRes)
    }
}
