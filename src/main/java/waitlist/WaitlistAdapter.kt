/*
 * Binds waitlist users into rows inflated from one layout and forwards row taps to callbacks that
 * the owner assigns. roomId is read when a row is bound and on each tap, so the main button
 * accepts the user when a room is set and removes the user otherwise.
 */
package waitlist

import io.garbebex.app.R
import android.view.LayoutInflater
import android.view.ViewGroup
import callbacks.ValueCallback2
import io.garbebex.valtara.domain.entity.WaitlistUser
import io.valtara.domain.entity.RoomMember
import list.ItemListAdapter
import recycler.ItemDiffCallback
import recycler.RecyclerItemHolder

class WaitlistAdapter(diffCallback: ItemDiffCallback) : ItemListAdapter<Any, RecyclerItemHolder>(diffCallback) {

    /**
     * This value is also passed to the binding as the selected user id.
     */
    var roomId: String? = null
    var removeCallback: ((WaitlistUser) -> Unit)? = null
    var acceptCallback: ((WaitlistUser) -> Unit)? = null
    var blockCallback: ((RoomMember) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
        return WaitlistViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_video_room_waitlist, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerItemHolder, position: Int) {
        (holder as WaitlistViewHolder).apply {
            // Every item must be a WaitlistUser despite the Any item type, or this cast throws.
            val item = getItem(position) as WaitlistUser
            binding.mUser = item
            binding.n()
            binding.setSelectedUserId(roomId)
            // Callbacks are looked up at tap time, so an unset callback makes its tap a no-op.
            binding.mboundView5.setOnClickListener {
                if (roomId != null) acceptCallback?.invoke(item)
                else removeCallback?.invoke(item)
            }
            binding.mboundView4.setOnClickListener {
                // A WaitlistUser is passed where a RoomMember is expected, so WaitlistUser must be
                // a RoomMember subtype.
                blockCallback?.invoke(item)
            }
            binding.mboundView22.setOnClickListener {
                removeCallback?.invoke(item)
            }
        }
    }
}
