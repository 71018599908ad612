/*
 * Binds a tip chat message into a ProfileBinding layout, with BaseChatMessageViewHolder calling
 * the bind methods. The callbacks object is cast to BillingState to wire the avatar and row
 * clicks. The author fills the avatar view. The tip amount and recipient name go into a localized
 * string, which a TaggedHolder kept for the holder's lifetime combines with the author's name.
 */
package app.store.state

import androidx.databinding.DataBindingUtil
import io.garbebex.app.R

import android.view.View
import app.chatholder.BaseChatMessageViewHolder
import app.core.TaggedHolder
import app.databinding3.ProfileBinding
import app.room.message.Message
import app.room.message.RoomMessage
import app.room.message.SelectableRoomMessage
import app.room.message.TipMessage
import ui.clicks.ClickDispatcher
import app.ui.dispatch.ClickActionListener
import app.valtara.mapping.ViewBitmapHelper
import chat.messages.adapter.MessageCallbacks as MessageTaskCallbacks
import formatting.CompactNumberFormatter
import io.garbebex.valtara.domain.entity.message.Author

internal class TipMessageViewHolder(view: View, holderAppearance: ViewBitmapHelper?) : BaseChatMessageViewHolder(view) {
    /**
     * The !! throws at construction if the view has no ProfileBinding.
     */
    private val binding: ProfileBinding = DataBindingUtil.bind<ProfileBinding>(view)!!

    private val stringHelper: TaggedHolder = TaggedHolder(view.context, 14)

    override fun bindExtra(item: SelectableRoomMessage, messageTaskCallbacks: MessageTaskCallbacks) {
        // A nullable cast: a null callbacks object gives null user IDs, but an object of another
        // type still throws ClassCastException.
        val messageClickListener = messageTaskCallbacks as BillingState?
        val message = item.message
        val messageBody = message.body as TipMessage
        val author = message.header.author
        val isMine = messageClickListener?.userIdProvider?.invoke() == messageBody.options.signalingId
        val isSender = messageClickListener?.userIdProvider?.invoke() == author.memberId
    }

    override fun bindRoomMessage(holder: MessageTaskCallbacks, message: RoomMessage) {
        // Unlike in bindExtra this cast is non-null, so callbacks that are not a BillingState
        // throw here.
        val messageClickListener = holder as BillingState
        binding.avatarView.setOnClickListener(ClickActionListener(8, messageClickListener, message))
        binding.rootLayout.setOnClickListener(ClickDispatcher(messageClickListener, 12))
    }

    override fun bindAuthor(author: Author) {
        binding.avatarView.apply {
            setUserId(author.userId)
            setFirstName(author.name)
            setImageUri(author.avatarUrl)
        }
    }

    override fun bindMessage(author: Author, message: Message) {
        val tip = message as TipMessage
        binding.nameText.apply {
            val name = author.name.trim()
            val messageText = context.getString(R.string.message_send_tip, tip.options.amount.toString(), tip.options.userName)
            // The helper keeps the trimmed name in second, while buildAuthorMessage receives the
            // untrimmed author.name.
            stringHelper.second = name
            text = stringHelper.buildAuthorMessage(author.name, messageText)
            // The built text is passed to CompactNumberFormatter.format together with this
            // TextView, and the result replaces it, so text is assigned twice.
            text = CompactNumberFormatter.format(this, text)
        }
    }
}
