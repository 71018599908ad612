package io.garbebex.valtara.ui.audio

import databinding.LiveRoomBinding
import app.delegate.DelegateListAdapter

internal class MessageListUpdater(
    private val cylaRaFragment: CylaRaFragment
) : (List<Any>) -> Unit {

    override fun invoke(list: List<Any>) {
        val adapter = (cylaRaFragment.binding!! as LiveRoomBinding).messagesList.adapter
        // Any other adapter type, or no adapter, makes the update a silent no-op.
        val listAdapter = adapter as? DelegateListAdapter
        if (listAdapter != null) {
            listAdapter.submitList(list)
        }
    }
}
