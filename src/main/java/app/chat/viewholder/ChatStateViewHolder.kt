/*
 * Shows a chat-state change message by reading the ChatStateChanged body and the message header
 * into the bound status layout, then applying them at once.
 */
package app.chat.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding3.AuthorStatusBinding
import app.delegate.ItemHolder
import app.room.message.ChatStateChanged

class ChatStateViewHolder(
    view: View
) : ItemHolder(view) {
    private val binding = DataBindingUtil.bind<AuthorStatusBinding>(view)!!

    fun bind(item: MessageListItem) {
        // This cast throws ClassCastException when the body is any other type.
        val body = item.item.message.body as ChatStateChanged
        // The binding names the chat-enabled flag followed (chat visible / hidden text).
        binding.followed = body.enabled
        binding.item = item.item.message.header
        binding.invalidateAll()
        binding.executePendingBindings()
    }
}
