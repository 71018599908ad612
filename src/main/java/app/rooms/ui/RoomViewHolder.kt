/*
 * Holds one room row's binding and its adapter, and reads the corner radius in pixels once, when
 * created.
 */
package app.rooms.ui

import io.garbebex.app.R

import androidx.recyclerview.widget.RecyclerView
import databinding.ListItemRoomsBinding

class RoomViewHolder(
    val adapter: RoomListAdapter,
    val binding: ListItemRoomsBinding
) : RecyclerView.ViewHolder(binding.root) {

    val radius: Int = binding.root.context.resources.getDimensionPixelSize(R.dimen.corner_radius)

}
