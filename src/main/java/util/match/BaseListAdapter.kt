package util.match

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the profile's small lists (gifts, profile type and top fan cards, setting rows): holds the
 * shown items and the one callback a tapped row reports its item to. The rows' click code reaches
 * that callback under three names: onItemClick, callback, and onItemClickListener (which also
 * receives the row's position and hands on only the item).
 */
abstract class BaseListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<Any?> = emptyList()
        private set

    /** The callback a tapped row reports its item to. */
    var onItemClick: ((Any?) -> Any?)? = null

    /** The same callback, under the name the share targets' click listener reads it by. */
    var callback: ((Any?) -> Any?)?
        get() = onItemClick
        set(value) {
            onItemClick = value
        }

    /** The same callback as a listener of an item and its position; null while none is set. */
    val onItemClickListener: OnItemClickListener?
        get() = onItemClick?.let { click -> OnItemClickListener { item, _ -> click(item) } }

    fun interface OnItemClickListener {
        fun onItemClick(item: Any?, position: Int)
    }

    /** Shows [list] in place of the items shown now; null shows none. */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<Any?>?) {
        items = list.orEmpty()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
}
