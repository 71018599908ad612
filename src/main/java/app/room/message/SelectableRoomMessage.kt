/*
 * Wraps a RoomMessage with selection flags for a diff-driven list. areContentsTheSame compares
 * selection first and then each message field. equals relies on RoomMessage equality, which looks
 * only at messageId. Neither one compares selectable.
 */
package app.room.message

import diff.DiffItem

class SelectableRoomMessage(
    @JvmField val message: RoomMessage,
    var selected: Boolean = false,
    val selectable: Boolean = false
) : DiffItem {

    override fun areContentsTheSame(other: DiffItem): Boolean {
        return when {
            this === other -> true
            other !is SelectableRoomMessage -> false
            selected != other.selected -> false
            // Different instances are compared field by field because RoomMessage.equals ignores
            // everything but messageId. For example, the same id with a changed status counts as
            // changed content.
            message !== other.message -> {
                if (
                    message.messageId == other.message.messageId
                    &&
                    message.header == other.message.header
                    &&
                    message.body == other.message.body
                    &&
                    message.timestamp == other.message.timestamp
                    &&
                    message.status == other.message.status
                ) {
                    return true
                }
                false
            }

            else -> true
        }
    }

    fun duplicate(): SelectableRoomMessage {
        // copy() of a data class is shallow, so the duplicate shares header and body with this
        // message and keeps both flags.
        return SelectableRoomMessage(message.copy(), selected, selectable)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SelectableRoomMessage
        // Two wrappers with the same messageId and the same selected value are equal even if their
        // content differs. hashCode combines the same two parts, message hash times 31 plus the
        // selected hash.
        if (message != other.message) return false
        return selected == other.selected
    }

    override fun hashCode(): Int {
        return message.hashCode() * 31 + selected.hashCode()
    }
}
