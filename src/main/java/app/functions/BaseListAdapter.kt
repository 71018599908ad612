package app.functions

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the simple room lists: holds the shown entries (data) and the callback a tapped row
 * reports its entry to (RoomClickListener action 0 looks the entry up when the click happens).
 */
abstract class BaseListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var data: List<Any?> = emptyList()
        private set

    var onClick: ((Any?) -> Unit)? = null

    /** Shows [list] in place of the entries shown now; null shows none. */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<Any?>?) {
        data = list.orEmpty()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size
}
