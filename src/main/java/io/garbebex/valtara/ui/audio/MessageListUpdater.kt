/*
 * Pushes each new list into the messages list's adapter; when that adapter is null or not a
 * DelegateListAdapter, the list is dropped without error.
 */
package io.garbebex.valtara.ui.audio

import app.databinding3.LiveRoomBinding2
import app.delegate.DelegateListAdapter

internal class MessageListUpdater(
    private val cylaRaFragment: CylaRaFragment
) : (List<Any>) -> Unit {

    override fun invoke(list: List<Any>) {
        val adapter = (cylaRaFragment.binding!! as LiveRoomBinding2).messagesList.adapter
        val listAdapter = adapter as? DelegateListAdapter
        if (listAdapter != null) {
            listAdapter.submitList(list)
        }
    }
}
