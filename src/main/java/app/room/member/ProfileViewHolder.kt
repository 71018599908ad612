/*
 * Holds the room-member binding for a row view, created once when the holder is made.
 */
package app.room.member

import androidx.databinding.DataBindingUtil
import android.view.View
import app.databinding3.RoomMemberBinding
import recycler.RecyclerItemHolder

class ProfileViewHolder(itemView: View) : RecyclerItemHolder(itemView) {
    val binding: RoomMemberBinding = DataBindingUtil.bind<RoomMemberBinding>(itemView)!!
}
