package items

import layout.LayoutItem

/**
 * A row that its binder fills from a layout item.
 */
interface BindableItem {
    val binder: Binder

    fun interface Binder {
        fun bind(holder: BindableItem, item: LayoutItem?)
    }
}
