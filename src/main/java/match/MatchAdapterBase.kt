package match

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import recycler.RecyclerItemHolder

/**
 * Base of the onboarding grids (languages, categories): holds the shown items; a subclass picks the
 * row layout by item and binds it.
 */
abstract class MatchAdapterBase : RecyclerView.Adapter<RecyclerItemHolder>() {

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
