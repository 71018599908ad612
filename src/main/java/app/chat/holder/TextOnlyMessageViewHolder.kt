/*
 * Shows a chat row whose only content is a fixed string saying whether a message was pinned or
 * unpinned, chosen by the message's enabled flag.
 */
package app.chat.holder

import io.garbebex.app.R
import androidx.databinding.DataBindingUtil

import android.view.View
import app.chatholder.BaseChatMessageViewHolder
import app.databinding3.TextOnlyBinding
import app.valtara.mapping.ViewBitmapHelper
import app.room.message.ChatStateChanged
import app.room.message.Message2
import io.garbebex.valtara.domain.entity.message.Author

class TextOnlyMessageViewHolder(
    view: View,
    holderAppearance: ViewBitmapHelper?
) : BaseChatMessageViewHolder(view) {

    private val binding: TextOnlyBinding = DataBindingUtil.bind<TextOnlyBinding>(view)!!

    override fun bindMessage(
        author: Author,
        message: Message2
    ) {
        // Any Message2 that is not a ChatStateChanged throws ClassCastException at this cast.
        val message = (message as ChatStateChanged)
        val resId = if (message.enabled) {
            R.string.live_chat_message_pinned
        } else {
            R.string.live_chat_message_unpinned
        }
        binding.textView.setText(resId)
    }
}
