package listadapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.ItemCallback

/**
 * Base of the plain text lists: holds the shown items and the callback that a tapped row reports
 * its text to; a subclass makes and binds the rows.
 */
abstract class BaseListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemCallback {

    var items: List<Any?> = emptyList()
        private set

    override var onItemClick: ((String) -> Unit)? = null

    /** Shows [list] in place of the items shown now; null shows none. */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<Any?>?) {
        items = list.orEmpty()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
}
