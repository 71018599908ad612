/*
 * Base RecyclerView adapter that keeps items either in a plain mutable list (no-argument
 * constructor, mode 0) or in an AsyncListDiffer (diff-callback constructor, mode 1). Binding hands
 * each item and its index to an ItemViewHolder. The item count and binding branch on mode, but
 * currentList, getItem and both submit methods cast source to AsyncListDiffer, so they only work
 * in mode 1.
 */
package list

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class ItemListAdapter<T : Any, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH> {

    // 0: items kept in a plain list, 1: items handled by an async list differ
    val mode: Int

    /**
     * A MutableList in mode 0 and an AsyncListDiffer in mode 1; each access casts to one of these.
     */
    var source: Any

    constructor() : super() {
        mode = 0
        source = mutableListOf<T>()
    }

    constructor(diffCallback: DiffUtil.ItemCallback<in T>) : super() {
        mode = 1
        // Applies each finished diff as item change notifications on this adapter.
        val updateCallback = AdapterListUpdateCallback(this)
        // the diff executor is shared and created only once (the config builder keeps it)
        val config = AsyncDifferConfig.Builder(diffCallback as DiffUtil.ItemCallback<T>).build()
        val differ = AsyncListDiffer(updateCallback, config)
        source = differ
    }

    override fun getItemCount(): Int {
        return when(mode) {
            0 -> (source as List<*>).size
            else -> (source as AsyncListDiffer<*>).currentList.size
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Every holder must be an ItemViewHolder. Item and position are set before bind so that
        // bind can read them.
        holder as ItemViewHolder<T>
        holder.position = position
        holder.item = when(mode) {
            0 -> (source as List<T>)[position]
            else -> (source as AsyncListDiffer<T>).currentList[position]
        }
        holder.bind(position)
    }

    override fun onViewAttachedToWindow(holder: VH) {
        when(mode) {
            0 -> {}
            else -> return
        }
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        when(mode) {
            0 -> {}
            else -> return
        }
    }

    val currentList: List<T>
        get() = (source as AsyncListDiffer<T>).currentList

    fun getItem(index: Int): T {
        return (source as AsyncListDiffer<T>).currentList[index]
    }

    open fun submitList(list: List<T>?) {
        (source as AsyncListDiffer<T>).submitList(list, null)
    }

    /**
     * The differ runs commitCallback after the new list is committed, so passing null behaves like
     * submitList.
     */
    fun submitListAndRun(list: List<T>?, commitCallback: Runnable?) {
        (source as AsyncListDiffer<T>).submitList(list, commitCallback)
    }
}
