/*
 * Base for chat message row holders: subclasses implement bind, which receives the item and the
 * adapter.
 */
package chat.ui

import android.view.View
import recycler.RecyclerItemHolder
import app.room.message.SelectableRoomMessage
import io.garbebex.valtara.domain.entity.ChatParticipant
import diff.DiffItem

abstract class BaseMessageViewHolder(itemView: View) : RecyclerItemHolder(itemView) {

    companion object {
        /**
         * Copies the message author's fields into a ChatParticipant; the author's name fills both
         * the third and fourth arguments.
         */
        @JvmStatic
        fun buildParticipant(dataHolder: SelectableRoomMessage) =
            ChatParticipant(
                dataHolder.message.header.author.userId,
                dataHolder.message.header.author.memberId,
                dataHolder.message.header.author.name,
                dataHolder.message.header.author.name,
                dataHolder.message.header.author.avatarUrl,
                dataHolder.message.header.author.role
            )
    }

    abstract fun bind(item: DiffItem, adapter: MessageListAdapter)
}
