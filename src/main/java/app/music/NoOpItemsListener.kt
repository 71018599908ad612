/*
 * Receives item-change notifications and ignores them for every caseIndex.
 */
package app.music

import app.selection.SelectionListener

import java.util.ArrayList

internal class NoOpItemsListener(private val caseIndex: Int) : SelectionListener {

    override fun onItemsChanged(items: ArrayList<*>) {
        when (caseIndex) {
            0 -> {}
            else -> {}
        }
    }
}
