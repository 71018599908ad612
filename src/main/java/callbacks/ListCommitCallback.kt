package callbacks

import io.garbebex.valtara.ui.game.room.message.GameMessagesCompactView

/**
 * Runs once a submitted list is committed (DelegateListAdapter.submitListAndRun), [kind] selecting
 * what. Kind 3 (the game room's messages, AttachViewModelCallback3): for a non-empty [list], posts the
 * compact messages view's hideRunnable on its list again (AttachViewModelCallback3 removed it before
 * the submit), as MessagesView's commit runnable posts its pending runnable; failures are swallowed.
 */
class ListCommitCallback(val kind: Int, val list: List<*>, val view: Any?) : Runnable {
    override fun run() {
        when (kind) {
            3 -> {
                if (list.isNotEmpty()) {
                    val messagesView = view as GameMessagesCompactView
                    runCatching { messagesView.binding.recyclerView.post(messagesView.hideRunnable) }
                }
            }
        }
    }
}
