/*
 * Applies a user's color effect to a chat bubble. When called with an EffectUserColor, it asks the
 * holder to build styled text from the author name, message content, text, highlight flag, adapter
 * and colors, and puts that text into both the name and subtitle views. Both views take their text
 * color from the effect's color string when it is non-empty, otherwise from the default message
 * text color resource.
 */
package app.chat.reward

import io.garbebex.app.R

import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import app.databinding3.ChatBubbleBinding
import app.room.asset2.EffectUserColor
import chat.ui.MessageListAdapter
import app.room.message.RoomMessage
import app.room.message.Text

class ColorTextBinder(
    private val container: MessageViewHolder,
    private val message: RoomMessage,
    private val details: Text,
    private val text: String,
    private val highlighted: Boolean,
    private val participant: MessageListAdapter
) : (EffectUserColor) -> Unit {
    override fun invoke(colors: EffectUserColor) {
        (container.binding as ChatBubbleBinding). apply {
            this.nameText.text = (container).buildStyledText(
                message.header.author.name,
                details.content,
                text,highlighted, participant,colors
            )
            this.nameText.setTextColor(
                when (colors.textColor.isNotEmpty()) {
                    // toColorInt parses strings such as "#FF8800", so a non-empty value that
                    // cannot be parsed throws IllegalArgumentException.
                    true -> colors.textColor.toColorInt()
                    false -> ContextCompat.getColor(container.itemView.context, R.color.color_message_text)
                }
            )

            val textSpan = (container).buildStyledText(
                message.header.author.name,
                details.content,
                text, highlighted, participant,colors
            )

            this.subtitleText.text = textSpan
            this.subtitleText.setTextColor(
                when (colors.textColor.isNotEmpty()) {
                    true -> colors.textColor.toColorInt()
                    false -> ContextCompat.getColor(container.itemView.context, R.color.color_message_text)
                }
            )
        }

    }
}
