/*
 * Chat view holder that shows an intro message's content in a text view styled once when the
 * holder is created.
 */
package app.ui.chat2

import androidx.databinding.DataBindingUtil
import android.view.View
import app.chatholder.BaseChatMessageViewHolder
import app.databinding3.MaterialTextBinding
import app.valtara.mapping.ViewBitmapHelper as HolderAppearance
import app.room.message.Message2 as ChatMessage
import app.room.message.Intro
import io.garbebex.valtara.domain.entity.message.Author

class MessageViewHolder(view: View, holderAppearance: HolderAppearance?) : BaseChatMessageViewHolder(view) {
    val binding: MaterialTextBinding = DataBindingUtil.bind<MaterialTextBinding>(view)!!

    init {
        // The Context-taking overload is deprecated but works below API 23, where the
        // single-argument one is missing.
        @Suppress("DEPRECATION")
        binding.titleView.setTextAppearance(view.context, 2132083009)
    }

    override fun bindMessage(author: Author, message: ChatMessage) {
        // Any message other than Intro makes this cast throw, so only intro messages may be routed
        // to this holder.
        message as Intro
        binding.titleView.text = message.content
    }
}
