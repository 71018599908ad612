/*
 * Feeds a RecyclerView-style list from currentList and hands view types, holder creation and
 * binding to one Section. Items are cast to SelectableItem whenever the Section needs them.
 * Holders learn when they attach to or detach from the window, and registerItem writes straight
 * into the Section's handlers map.
 */
package app.delegate

import android.view.ViewGroup
import app.dialogs.DiffCallback
import list.ItemListAdapter
import ui.sections.Section

class DelegateListAdapter(val factory: Section) : ItemListAdapter<Any, ItemHolder>(DiffCallback(29)) {

    /**
     * The view type comes from the Section for the item at this position; a non-SelectableItem
     * entry throws ClassCastException.
     */
    override fun getItemViewType(it: Int) = factory
        .viewType(currentList[it] as SelectableItem)

    override fun getItemCount() = currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ItemHolder = factory
        .createView(viewType, parent.context, parent)

    /**
     * The item at the position goes through two Section calls in turn, bindView and then bind.
     * bind also gets the position and the list size, e.g. position 2 of 5.
     */
    override fun onBindViewHolder(itemHolder: ItemHolder, position: Int) {
        val holder = itemHolder as ItemHolder
        val src = currentList
        factory.bindView(holder, currentList[position] as SelectableItem)
        factory.bind(holder, src[position] as SelectableItem, position, src.size)
    }

    /**
     * Attach and detach call onStart and onStop, so a holder's start/stop pairs follow its window
     * visibility rather than its binding.
     */
    override fun onViewAttachedToWindow(itemHolder: ItemHolder) {
        val holder = itemHolder as ItemHolder
        holder.onStart()
    }

    override fun onViewDetachedFromWindow(itemHolder: ItemHolder) {
        val holder = itemHolder as ItemHolder
        holder.onStop()
    }

    /**
     * Stores value under key in the Section's handlers, replacing any value already there for that
     * key.
     */
    fun registerItem(value: Any?, key: Int) {
        factory.handlers[key] = value
    }

}
