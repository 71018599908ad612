/*
 * Wraps a selectable room message for list diffing; identity uses equals on the wrapped messages,
 * contents use the message's own comparison, and any other item type never matches.
 */
package chat.messages.adapter

import app.delegate.SelectableItem
import app.room.message.SelectableRoomMessage
import app.diff.DiffItem

class MessageListItem : SelectableItem {

    /**
     * Must be set before either comparison runs; reading it unset throws.
     */
    lateinit var message: SelectableRoomMessage

    override fun isSameAs(other: SelectableItem?): Boolean {
        return if (other is MessageListItem) {
            message == other.message
        } else false
    }

    override fun areContentsTheSame(other: DiffItem): Boolean {
        return if (other is MessageListItem) {
            message.areContentsTheSame(other.message)
        } else false
    }

}
