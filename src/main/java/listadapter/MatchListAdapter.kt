package listadapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the offer lists: holds the shown items; a subclass makes and binds the rows.
 */
abstract class MatchListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<Any?> = emptyList()
        private set

    /** Shows [list] in place of the items shown now; null shows none. */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<Any?>?) {
        items = list.orEmpty()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
}
