package lists

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.valtara.domain.entity.RoomMember

/** Row actions on a list of room members. */
object RecyclerBinder {
    /**
     * Swiping a member's row towards the start calls [onBlock], towards the end [onUnblock]; the
     * row then springs back and [onSwiped] runs. Rows that hold no RoomMember (or a list whose
     * adapter is not a ListAdapter) only spring back.
     */
    fun bindMembers(
        recycler: RecyclerView,
        onBlock: (RoomMember) -> Unit,
        onUnblock: (RoomMember) -> Unit,
        onSwiped: () -> Unit,
    ) {
        val callback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START or ItemTouchHelper.END) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val position = viewHolder.bindingAdapterPosition
                val adapter = recycler.adapter
                val member = (adapter as? ListAdapter<*, *>)?.currentList?.getOrNull(position) as? RoomMember
                if (member != null) {
                    if (direction == ItemTouchHelper.START) onBlock(member) else onUnblock(member)
                }
                if (position != RecyclerView.NO_POSITION) adapter?.notifyItemChanged(position)
                onSwiped()
            }
        }
        ItemTouchHelper(callback).attachToRecyclerView(recycler)
    }
}
