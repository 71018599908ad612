package ui.sections

import android.content.Context
import android.view.ViewGroup
import app.delegate.ItemHolder
import app.delegate.SelectableItem
import items.Item

abstract class Section {
    @JvmField
    val keyValues: HashMap<String, Item>

    /**
     * As a list adapter's delegate: the handler bundle registered for each view type
     * (DelegateListAdapter.registerItem).
     */
    @JvmField
    val handlers: HashMap<Int, Any?> = HashMap()

    constructor(keys: HashMap<String, Item>) {
        // Keeps the caller's map itself, so sections built from the same map see each other's
        // changes.
        keyValues = keys
    }

    constructor() {
        keyValues = HashMap()
    }

    // Sections that only validate their keys leave the view methods unimplemented.
    open fun bindView(holder: ItemHolder, item: SelectableItem) {
        throw AbstractMethodError()
    }

    open fun isValid(): Boolean {
        return allItemsValid()
    }

    abstract fun parts(): List<Item>

    // Checks every item, without stopping at the first invalid one.
    open fun allItemsValid(): Boolean {
        // item.isValid() comes before && so a false result never skips later items. An empty list
        // counts as valid.
        return parts().fold(true) { valid, item ->
            item.isValid() && valid
        }
    }

    open fun bind(holder: ItemHolder, item: SelectableItem, position: Int, offset: Int) {
    }

    open fun createView(viewType: Int, context: Context, parent: ViewGroup): ItemHolder {
        throw AbstractMethodError()
    }

    open fun viewType(item: SelectableItem): Int {
        throw AbstractMethodError()
    }
}
