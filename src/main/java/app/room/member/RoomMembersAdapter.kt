/*
 * Adapter for one of two room lists, fixed by the constructor used. The listener constructor sets
 * mode 0 for member profiles, and the DiffCallback one sets mode 1 for waitlist users. Holder
 * creation and binding both branch on that mode rather than on per-item view types. Each row's
 * item is cast to the mode's type, so the list must hold only that type.
 */
package app.room.member

import io.garbebex.app.R

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter3.DispatchingClickListener
import app.room.binding.AssetViewHolder
import comparators.ItemDiffCallback
import functions.ValueCallback2
import io.garbebex.valtara.domain.entity.RoomMemberProfile
import io.garbebex.valtara.domain.entity.WaitlistUser
import list.ItemListAdapter
import app.dialogs.DiffCallback
import recycler.RecyclerItemHolder

class RoomMembersAdapter : ItemListAdapter<Any, RecyclerItemHolder> {
    var listener: ValueCallback2? = null
    val viewType: Int

    constructor(
        diffCallback: DiffCallback
    ) : super(diffCallback) {
        this.viewType = 1
    }

    constructor(
        listener: ValueCallback2
    ) : super(ItemDiffCallback(8)) {
        this.viewType = 0
        this.listener = listener
    }

    /**
     * The viewType argument is ignored; every row gets the layout of the adapter's mode.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder =
        when (this.viewType) {
            0 ->
                ProfileViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_audio_room_add_to_seat, parent, false)
                )

            else ->
                AssetViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_audio_room_accept_user, parent, false)
                )
        }

    override fun onBindViewHolder(holder: RecyclerItemHolder, position: Int) {
        when (viewType) {
            0 ->
                bindProfile(holder, position)

            else -> {
                val holder = holder as AssetViewHolder
                val item = getItem(position) as WaitlistUser
                holder.binding.user = item
                // The invite button's click goes through this adapter together with the row's
                // user.
                holder.binding.inviteButton.setOnClickListener(
                    DispatchingClickListener(6, this, item)
                )
            }
        }
    }

    private fun bindProfile(holder: RecyclerItemHolder, position: Int) = with(holder as ProfileViewHolder) {
        val item = getItem(position) as RoomMemberProfile
        // The listener is read at bind time, so a later change to listener reaches only rows bound
        // after it.
        val listener = listener
        holder.binding.profile = item
        holder.binding.actionButton.setOnClickListener(
            MemberProfileClickListener(listener, item, 0)
        )
        // Applies the new profile to the views immediately instead of waiting for the next frame.
        holder.binding.executePendingBindings()
    }
}
