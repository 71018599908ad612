package util.match

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import recycler.RecyclerItemHolder

/**
 * Base of the simple item lists (the blocked users' list): holds the shown items and the callback a
 * row's action reports its item to; a subclass makes (onCreateItem) and binds (onBindItem) the rows.
 */
abstract class MatchAdapter : RecyclerView.Adapter<RecyclerItemHolder>() {

    var items: List<Any?> = emptyList()
        private set

    /** The callback a row's action reports its item to. */
    var listener: ((Any?) -> Any?)? = null

    /** The same callback under the name the block list's screen sets it by. */
    var toggleCallback: ((Any?) -> Any?)?
        get() = listener
        set(value) {
            listener = value
        }

    /** Shows [list] in place of the items shown now. */
    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(list: List<*>) {
        items = list.toList()
        notifyDataSetChanged()
    }

    /** The same call under the name the top-up screen uses. */
    fun submitList(list: List<*>) = submitItems(list)

    abstract fun onCreateItem(parent: ViewGroup, viewType: Int): RecyclerItemHolder

    abstract fun onBindItem(holder: RecyclerItemHolder, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder =
        onCreateItem(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerItemHolder, position: Int) = onBindItem(holder, position)

    override fun getItemCount(): Int = items.size
}
