/*
 * Adapts one chat message for a selectable diff list. Item identity is the messageId. Content
 * sameness is ChatMessage equality. myMessage takes part in neither, only in the data class
 * equals.
 */
package app.room.message

import app.delegate.SelectableItem
import chat.message.ChatMessages as ChatMessage
import app.diff.DiffItem

data class VelveTraMessageContentAdapter(
    val message: ChatMessage,
    val myMessage: Boolean
) : SelectableItem {


    override fun isSameAs(item: SelectableItem): Boolean {
        return if (item !is VelveTraMessageContentAdapter) false
        else message.messageId == item.message.messageId
    }

    /**
     * Flipping myMessage alone is not seen as a content change by the diff, although the data
     * class equals would treat the two items as different.
     */
    override fun areContentsTheSame(other: DiffItem): Boolean {
        return if (other !is VelveTraMessageContentAdapter) false
        else message == other.message
    }
}

/** The DM list item under the name the chat adapter (app.ui.chat.MessageAdapter) uses. */
typealias VelveTraMessageContent = VelveTraMessageContentAdapter
