/*
 * View holder for a plain chat message row showing an avatar, the author's name and the text.
 * Styling and visibility are fixed once in the constructor, so each bind only fills data and
 * listeners. The base class drives binding through bindRoomMessage, bindAuthor and bindMessage.
 * The listeners route avatar taps, row taps and long presses to the ValtaRaState that owns the
 * list.
 */
package app.valtara.state2

import androidx.databinding.DataBindingUtil
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import app.chatholder.BaseChatMessageViewHolder
import app.chat.popup.PinnedMessageClickHandler
import app.databinding3.UserItemBinding
import app.dialogs.ContentLongClickListener
import app.valtara.mapping.ViewBitmapHelper
import app.room.message.Message
import app.room.message.RoomMessage
import app.room.message.Text
import app.ui.dispatch.ClickActionListener
import chat.messages.adapter.MessageCallbacks as ChatMessageListener
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.message.Author

class ChatMessageViewHolder(
    itemView: View,
    private val holderAppearance: ViewBitmapHelper?
) : BaseChatMessageViewHolder(itemView) {

    /**
     * The non-null assertion throws if the item view carries no UserItemBinding layout.
     */
    private val binding = DataBindingUtil.bind<UserItemBinding>(itemView)!!

    /**
     * These settings never change per message, so recycled holders keep them.
     */
    init {
        binding.chatMessageText.setTextAppearance(itemView.context, R.style.ChatMessageSubtitle)
        binding.chatMessageName.apply {
            setTextAppearance(itemView.context, R.style.ChatMessageName)
            isVisible = true
        }
        binding.rootLayout.setBackgroundResource(R.drawable.bg_chat_message)
        binding.chatMessageImage.isVisible = true
        // Zeroing the top and bottom padding leaves the left and right padding as they were.
        binding.chatMessageText.updatePadding(top = 0)

        binding.chatMessageText.updatePadding(bottom = 0)
    }

    override fun bindRoomMessage(holder: ChatMessageListener, roomMessage: RoomMessage) {
        // The listener must be a ValtaRaState; any other type throws ClassCastException.
        val actionHolder = holder as ValtaRaState
        // Listeners are replaced on each bind, so a recycled holder never acts on a previous
        // message.
        binding.chatMessageImage.setOnClickListener(
            ClickActionListener(
                7,
                actionHolder,
                roomMessage
            )
        )
        // The row click handler gets only the state holder, not the message.
        binding.rootLayout.setOnClickListener(PinnedMessageClickHandler(actionHolder, 1))
        binding.rootLayout.setOnLongClickListener(ContentLongClickListener(1, actionHolder, roomMessage))
    }


    override fun bindAuthor(author: Author) {
        // The avatar view receives the id, first name and image URI. It may use the name when no
        // image is shown.
        binding.chatMessageImage.setUserId(author.userId)
        binding.chatMessageImage.setFirstName(author.name)
        binding.chatMessageImage.setImageUri(author.avatarUrl)
        binding.chatMessageName.text = author.name
    }

    override fun bindMessage(author: Author, message: Message) {
        // Only Text messages are expected here; any other Message throws ClassCastException.
        val text = message as Text
        // Only the content is shown; the author argument is unused here.
        binding.chatMessageText.text = text.content
    }
}
