/*
 * Binds a gift chat message into a GiftSenderBinding: avatar taps and long presses go to the chat
 * actions with kind 0, and the sender header and Gift body become binding variables.
 */
package app.chat.ui

import app.chat.viewholder.AuthorClickListener
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding3.GiftSenderBinding
import app.delegate.ItemHolder
import app.room.message.Gift

class GiftViewHolder(view: View) : ItemHolder(view) {
    val binding: GiftSenderBinding =
        DataBindingUtil.bind<GiftSenderBinding>(view)!!
    fun bind(item: MessageDiffItem, actions: ChatActions?) {
        val message = item.item.message
        // Throws ClassCastException if the body is not a Gift.
        val gift = message.body as Gift
            binding.avatarView.setOnClickListener(AuthorClickListener(actions, message.header.author, 0))
            binding.e.setOnLongClickListener(MessageLongClickListener(actions, message, 0))
            binding.senderInfo = message.header
            binding.setGiftInfo(gift)
            binding.executePendingBindings()
    }
}
