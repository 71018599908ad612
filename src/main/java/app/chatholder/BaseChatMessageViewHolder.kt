/*
 * Gives chat message view holders one bind entry point. It unpacks a list item into its room
 * message, message body and author, then hands each piece to an overridable hook. Subclasses
 * override only the hooks they need, and every default does nothing.
 */
package app.chatholder

import android.view.View
import app.delegate.ItemHolder
import app.room.message.Message2
import app.room.message.RoomMessage
import app.room.message.SelectableRoomMessage
import chat.messages.adapter.MessageCallbacks
import chat.messages.adapter.MessageListItem
import io.garbebex.valtara.domain.entity.message.Author

abstract class BaseChatMessageViewHolder(
    itemView: View,
) : ItemHolder(itemView) {

    open fun bindAuthor(author: Author) {
        // Default do nothing.
    }

    open fun bindRoomMessage(listener: MessageCallbacks, message: RoomMessage) {
        // Default do nothing.
    }

    open fun bindMessage(author: Author, message: Message2) {
        // Default do nothing.
    }

    open fun bindExtra(item: SelectableRoomMessage, listener: MessageCallbacks) {
        // Default do nothing.
    }

    fun bind(data: MessageListItem, listener: MessageCallbacks) {
        val item = data.message
        val roomMessage = item.message
        val message = roomMessage.body
        val author = roomMessage.header.author
        // The hooks run in a fixed order: room message, author, message body, then the selectable
        // item with the listener. A subclass can count on the earlier hooks having run before the
        // later ones.
        bindRoomMessage(listener, roomMessage)
        bindAuthor(author)
        bindMessage(author, message)
        bindExtra(item, listener)
    }
}
