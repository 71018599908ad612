package delayed

import io.garbebex.valtara.ui.view.chat.MessagesView

/**
 * A runnable posted for a view, [kind] selecting what it does. Kind 20 (MessagesView's pendingRunnable, posted on the
 * list once a non-empty message list is committed): scrolls the chat to its newest message while auto scroll is on.
 */
class DelayedAction(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            20 -> (target as MessagesView).scrollHelper.scrollToLatest(false)
        }
    }
}
