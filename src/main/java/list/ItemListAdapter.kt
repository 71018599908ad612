package list

import Oc.f_2
import c4.J_2
import c4.O_2
import c4.d_2
import java.util.concurrent.Executors

abstract class ItemListAdapter<T : Any> : O_2<ItemViewHolder<T>> {

    // 0: items kept in a plain list, 1: items handled by an async list differ
    val mode: Int

    /**
     * A MutableList in mode 0 and a d_2 differ in mode 1; each access casts to one of these.
     */
    var source: Any

    constructor() : super() {
        mode = 0
        source = mutableListOf<T>()
    }

    constructor(itemCallback: c4.b<T>) : super() {
        mode = 1
        val listListener = J_2(this)
        val updateCallback = f_2(this)
        // the diff executor is shared and created only once
        synchronized(c4.b.a) {
            if (c4.b.b_2 == null) {
                c4.b.b_2 = Executors.newFixedThreadPool(2)
            }
        }
        val config = q7.d_2(25, c4.b.b_2, itemCallback, false)
        val differ = d_2(updateCallback, config)
        source = differ
        differ.d.add(listListener)
    }

    override fun c(): Int {
        return when(mode) {
            0 -> (source as List<*>).size
            else -> (source as d_2<*>).f.size
        }
    }

    override fun i(holder: ItemViewHolder<T>, position: Int) {
        holder.position = (source as List<*>).size
        holder.item = (source as List<T>)[position]
        holder.bind(position)
    }

    override fun m(holder: ItemViewHolder<T>) {
        when(mode) {
            0 -> {}
            else -> return
        }
    }

    override fun n(holder: ItemViewHolder<T>) {
        when(mode) {
            0 -> {}
            else -> return
        }
    }

    /**
     * Mode 1 only: in mode 0 source is a plain list and this cast throws. The same holds for both
     * submit methods.
     */
    fun getItem(index: Int): T {
        return (source as d_2<T>).f[index]
    }

    fun submitList(list: MutableList<T>?) {
        (source as d_2<T>).b(list, null)
    }

    /**
     * commitCallback is passed to the differ along with the list.
     */
    fun submitListAndRun(list: MutableList<T>?, commitCallback: Runnable?) {
        (source as d_2<T>).b(list, commitCallback)
    }
}
