/*
 * Submits each new mention list to the fragment's mention adapter, first cancelling any
 * hideCallback pending on the room root view so it cannot fire during the update, then passes the
 * list with a MentionSubmitRunnable built from it to submitListAndRun.
 */
package io.garbebex.valtara.ui.audio

import app.databinding3.LiveRoomBinding2
import runnables.MentionSubmitRunnable

internal class MentionListUpdater(
    private val cylaRaFragment: CylaRaFragment
) : (List<Any>) -> Unit {

    override fun invoke(list: List<Any>) {
        val liveRoomBinding = cylaRaFragment.binding!! as LiveRoomBinding2
        val runnable = cylaRaFragment.hideCallback
        val root = liveRoomBinding.root
        root.removeCallbacks(runnable)
        val mentionSubmitRunnable = MentionSubmitRunnable(12, list, cylaRaFragment)
        cylaRaFragment.mentionAdapter.submitListAndRun(list, mentionSubmitRunnable)
    }
}
