/*
 * Binds a tip message to the author layout, setting the header and tip body and sending avatar
 * taps to AuthorClickListener with the author.
 */
package app.chat.viewholder

import app.chat.ui.ChatActions
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding3.AuthorBinding
import app.delegate.ItemHolder
import app.room.message.TipMessage

class TipViewHolder(
    view: View
) : ItemHolder(view) {

    private val binding = DataBindingUtil.bind<AuthorBinding>(view)!!


    fun bind(item: MessageListItem, holder: ChatActions?) {
        val message = item.item.message
        // Any body other than TipMessage makes this cast throw ClassCastException.
        val tipMessage = message.body as TipMessage
        val author = message.header.author
        binding.avatarView.setOnClickListener(AuthorClickListener(holder, author, 2))
        binding.item = item.item.message.header
        binding.handler = tipMessage
        binding.executePendingBindings()
    }

}
