/*
 * Wraps a room message for list diffing: identity is equality of the wrapped messages, and content
 * sameness is delegated to them.
 */
package app.chat.viewholder

import app.delegate.SelectableItem
import app.diff.DiffItem
import app.room.message.SelectableRoomMessage

class MessageListItem : SelectableItem {
    /**
     * Must be set before either comparison runs.
     */
    lateinit var item: SelectableRoomMessage
    override fun isSameAs(b: SelectableItem): Boolean {
        if (b !is MessageListItem) return false
        return this.item == b.item
    }

    override fun areContentsTheSame(other: DiffItem): Boolean {
        if (other !is MessageListItem) return false
        return this.item.areContentsTheSame(other.item)
    }

}
