/*
 * Wraps a selectable room message for list diffing: identity uses equals on the wrapped messages,
 * while content equality defers to their own areContentsTheSame.
 */
package app.chat.ui

import app.delegate.SelectableItem
import app.diff.DiffItem
import app.room.message.SelectableRoomMessage

class MessageDiffItem(var item: SelectableRoomMessage) : SelectableItem, DiffItem {
    override fun isSameAs(other: SelectableItem): Boolean {
        return other is MessageDiffItem && item == other.item
    }

    override fun areContentsTheSame(other: DiffItem): Boolean {
        return other is MessageDiffItem && item.areContentsTheSame(other.item)
    }
}
