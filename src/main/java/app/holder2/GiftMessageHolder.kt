/*
 * Renders a reward message as a chat row. The constructor styles the bound ProfileTextBinding2
 * views once as a gift card, and bindAuthor fills the avatar and the title from the Author.
 * bindMessage builds the body text for the reward kind: a placeholder token is swapped for the
 * diamond coin through an ImageSpan, and for car-racing rewards the author's name is also colored
 * green and made bold. bindRoomMessage then sets click and long-click handlers on the same views.
 */
package app.holder2

import io.garbebex.app.R
import androidx.databinding.DataBindingUtil

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import app.chatholder.BaseChatMessageViewHolder
import app.diamonds.currency.DiamondClickHandler
import app.room.message.Message2
import app.room.message.Reward
import app.room.message.RoomMessage
import app.valtara.mapping.ViewBitmapHelper
import app.chat.ui.ChatActions
import app.chat.ui.MessageLongClickListener
import chat.messages.adapter.MessageCallbacks
import app.databinding3.ProfileTextBinding2
import io.garbebex.valtara.domain.entity.message.Author
import io.garbebex.valtara.domain.entity.reward.GameReward

class GiftMessageHolder(
    view: View,
    val holderAppearance: ViewBitmapHelper?
) : BaseChatMessageViewHolder(view) {

    /**
     * bind returns null when the view has no generated binding, and the !! then throws, so the
     * holder can only be built over a layout that binds to ProfileTextBinding2.
     */
    val binding = DataBindingUtil.bind<ProfileTextBinding2>(view)!!

    /**
     * No bind method resets these styles or the background, so they last for the holder's whole
     * life; only nameView visibility changes from message to message.
     */
    init {
        with(binding.usernameView) {
            setTextAppearance(view.context, R.style.TextAppearance_Bffs_Gift)
        }
        with(binding.nameView) {
            setTextAppearance(view.context, R.style.TextAppearance_Bffs_GiftTitle)
        }
        with(binding.rootLayout) {
            setBackgroundResource(R.drawable.bg_gradient_gift_item)
        }
        // Both views start visible. bindMessage hides nameView for car-racing rewards and shows it
        // again for lucky gifts, which matters when a recycled holder changes reward kind.
        binding.nameView.visibility = View.VISIBLE
        binding.profileImage.visibility = View.VISIBLE

        // Only top and bottom padding are cleared; start and end padding keep the layout's values.
        binding.usernameView.updatePadding(top = 0, bottom = 0)

    }

    override fun bindAuthor(author: Author) {
        binding.profileImage.apply {
            setUserId(author.userId)
            setFirstName(author.name)
            setImageUri(author.avatarUrl)
        }

        binding.nameView.text = author.name
    }

    /**
     * The cast throws ClassCastException unless message is a Reward; after it, the smart cast
     * gives access to message.reward.
     */
    override fun bindMessage(author: Author, message: Message2) {
        message as Reward
        val text = with(message.reward) {
            when (this) {
                is GameReward.LuckyGift -> {
                    val subtitle = itemView.context.getString(
                        R.string.label_lucky_fallback, data.giftName
                    )
                    val gift =
                        itemView.context.getString(R.string.label_lucky_winner, data.reward)

                    // Example: if gift is "Won 50" (6 chars), the text is "Won 50 **dmd**  "
                    // followed by subtitle. The placeholder starts at index 7, and the ImageSpan
                    // covers 7 to 14, drawing the coin in place of all seven placeholder
                    // characters.
                    val text = "$gift ${B_IMAGE_PLACEHOLDER}  $subtitle"
                    val spanText = SpannableStringBuilder(text)
                    // indexOf returns the first match, so the coin goes on the earliest occurrence
                    // of the placeholder in the assembled text.
                    val indexOfImageText = text.indexOf(B_IMAGE_PLACEHOLDER)
                    val coinDrawable = ImageSpan(
                        itemView.context,
                        R.drawable.ic_diamond_coin
                    )
                    spanText.setSpan(
                        coinDrawable,
                        indexOfImageText,
                        indexOfImageText + B_IMAGE_PLACEHOLDER.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val spannableText = SpannableString.valueOf(spanText)
                    spannableText

                }

                is GameReward.CarRacing -> {

                    // Only the first entry of usersData supplies the reward amount. When the list
                    // is empty, the row shows empty text.
                    val model = data.usersData.firstOrNull()
                    if (model != null) {
                        val gift =
                            itemView.context.getString(R.string.label_car_racing_owner, model.reward)

                        val subtitle = itemView.context.getString(
                            R.string.label_car_racing_winner,
                            author.name
                        )

                        val text = "$gift ${B_IMAGE_PLACEHOLDER}  $subtitle"
                        val spanText = SpannableStringBuilder(text)
                        val indexOfImageText = text.indexOf(B_IMAGE_PLACEHOLDER)
                        val coinDrawable = ImageSpan(
                            itemView.context,
                            R.drawable.ic_diamond_coin
                        )
                        spanText.setSpan(
                            coinDrawable,
                            indexOfImageText,
                            indexOfImageText + B_IMAGE_PLACEHOLDER.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // The green color and the bold style both cover the first occurrence of
                        // author.name in the text, whether it falls in the gift part or in the
                        // subtitle part.
                        val authorNameIndex = text.indexOf(author.name)
                        spanText.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.green
                                )
                            ),
                            authorNameIndex,
                            authorNameIndex + author.name.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        spanText.setSpan(
                            StyleSpan(Typeface.BOLD),
                            authorNameIndex,
                            authorNameIndex + author.name.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        val spannableText = SpannableString.valueOf(spanText)
                        spannableText
                    } else {
                        SpannableString.valueOf("")
                    }
                }
            }
        }

        binding.usernameView.text = text
        // Both when expressions lack an else branch, so a new GameReward subtype will not compile
        // until it gets a branch here and in the text builder above.
        binding.nameView.visibility = when (message.reward) {
            is GameReward.CarRacing -> View.GONE
            is GameReward.LuckyGift -> View.VISIBLE
        }
    }

    /**
     * Each bind replaces the listeners, so a recycled holder keeps no handler tied to an earlier
     * RoomMessage. The long-click listener receives actions even when it is null.
     */
    override fun bindRoomMessage(listener: MessageCallbacks, roomMessage: RoomMessage) {
        // The listener is cast to the kind this holder serves: the chat actions, or none (as MessageAdapter reads it).
        val actions = listener as? ChatActions
        (binding).profileImage.setOnClickListener(
            DiamondClickHandler(3)
        )
        with(binding) {
            rootLayout.setOnClickListener(
                DiamondClickHandler(3)
            )
            rootLayout.setOnLongClickListener(
                MessageLongClickListener(actions, roomMessage, 0)
            )
        }
    }

    companion object {
        const val viewType = 0

        /**
         * Its length sets the end of both ImageSpans, so the span keeps covering the whole token
         * if the token changes.
         */
        private const val B_IMAGE_PLACEHOLDER = "**dmd**"
    }
}
