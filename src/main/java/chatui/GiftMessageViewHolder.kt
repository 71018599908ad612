/*
 * Shows a gift message in the chat list. The profile-summary layout is styled once at
 * construction. bindRoomMessage then wires clicks to the adapter callbacks, bindAuthor fills the
 * avatar, and bindMessage writes the recipients, the gift count and the thumbnail.
 */
package chatui

import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat
import app.chatholder.BaseChatMessageViewHolder
import app.databinding3.ProfileSummaryBinding
import app.valtara.mapping.ViewBitmapHelper
import app.room.message.Gift
import app.room.message.Message
import app.room.message.RoomMessage
import app.core.TaggedHolder as TextFormatter
import chat.messages.adapter.MessageCallbacks as BattleInitiationViewModel
import audiodelegate.AudioItem as AddToSeatViewModel
import coil3.load
import io.garbebex.valtara.domain.entity.message.Author

class GiftMessageViewHolder(
    view: View,
    holderAppearance: ViewBitmapHelper?
) : BaseChatMessageViewHolder(view) {

    /**
     * DataBindingUtil.bind returns null when the view is not a data-binding layout root, and the
     * !! then throws at construction.
     */
    val binding: ProfileSummaryBinding =
        DataBindingUtil.bind<ProfileSummaryBinding>(view)!!.apply {
            subtitleText.setTextColor(ContextCompat.getColor(view.context, 2131099869))
            container.setBackgroundResource(2131231578)
            titleText.setTextColor(Color.WHITE)
            profileImage.visibility = View.VISIBLE
            // Only the top and bottom padding are cleared; the left and right padding stay as they
            // were.
            subtitleText.setPadding(subtitleText.paddingLeft, 0, subtitleText.paddingRight, 0)
        }

    val textFormatter = TextFormatter(view.context, 14)

    /**
     * The casts throw ClassCastException unless the model is an AddToSeatViewModel and the message
     * body is a Gift.
     */
    override fun bindRoomMessage(model: BattleInitiationViewModel, roomMessage: RoomMessage) {
        val viewModel = model as AddToSeatViewModel
        val message = roomMessage.body as Gift
        val author = roomMessage.header.author

        binding.run {
            // Three different onClick overloads: the icon passes the author and the gift, the
            // container passes nothing, and the avatar passes the whole room message.
            icon.setOnClickListener { viewModel.onClick(author, message) }
            container.setOnClickListener { viewModel.onClick() }
            profileImage.setOnClickListener { viewModel.onClick(roomMessage) }
        }
    }

    override fun bindAuthor(author: Author) {
        with(binding.profileImage) {
            setUserId(author.userId)
            setFirstName(author.name)
            setImageUri(author.avatarUrl)
        }
    }

    override fun bindMessage(author: Author, message: Message) {
        val gift = message as Gift

        textFormatter.second = author.name.trimEnd()
        // Recipient names are joined by newlines so each gets its own line; an empty list gives an
        // empty argument.
        val recipients = binding.root.context.getString(2132019265, gift.options.userNames.joinToString("\n"))
        binding.subtitleText.text = textFormatter.buildAuthorMessage(author.name, recipients)

        // The gift count is formatted into the title string resource as text.
        binding.titleText.text = binding.root.context.getString(2132019266, gift.options.giftCount.toString())

        with(binding.icon) {
            load(gift.asset.effect.thumb)
        }
    }
}
