/*
 * Hands each pinned message list to the fragment's messagesView through setPinnedMessages.
 */
package io.garbebex.valtara.ui.video

import callback.ValueCallback2
import kotlin.jvm.internal.FunctionReferenceImpl
import app.room.message.SelectableRoomMessage as MessageItem

internal class PinnedMessagesHandler(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ValueCallback2 {

    override fun invoke(value: Any?) {
        (this.receiver as VideoRoomFragment).let {
            // The value is cast unchecked to a mutable list of SelectableRoomMessage, and a null
            // binding throws.
            it.binding!!.messagesView.setPinnedMessages(value as MutableList<MessageItem>)
        }
    }
}
