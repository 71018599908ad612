/*
 * Binds a gift message to the author layout: the header and gift body go into the binding, and
 * taps on the profile image go to AuthorClickListener with the message author.
 */
package app.chat.viewholder

import app.chat.ui.ChatActions
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding3.MessageAuthorBinding
import app.delegate.ItemHolder
import app.room.message.Gift

class GiftViewHolder(
    view: View
) : ItemHolder(view) {
    private val binding = DataBindingUtil.bind<MessageAuthorBinding>(view)!!

    fun bind(item: MessageListItem, callback: ChatActions?) {
        // The cast fails with ClassCastException unless the body is a Gift.
        val giftMessage = item.item.message.body as Gift
        val context = item.item.message.header.author
        binding.profileImage.setOnClickListener(AuthorClickListener(callback, context, 0))
        binding.authorItem = item.item.message.header
        binding.assetItem = giftMessage
        // The fields have no setters that mark them dirty: rebind all.
        binding.invalidateAll()
        binding.executePendingBindings()
    }

}
