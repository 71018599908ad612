/*
 * A (String) -> Unit function object that passes each message text to the listener's
 * onMessageClick.
 */
package io.garbebex.valtara.ui.view.calls.chat.input

import app.player.ui.ChatInputListener

internal class MessageClickAction(
    private val receiver: ChatInputListener
) : Function1<String, Unit> {
    override operator fun invoke(messageText: String) {
        receiver.onMessageClick(messageText)
    }
}
