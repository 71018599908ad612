/*
 * Shows an announcement row in the room chat. For selectable messages, web URLs become styled,
 * tappable links that report to the config's onLinkClick; other messages show the raw content.
 * Clicks on the whole row go to a click dispatcher built from the same config, which
 * bindRoomMessage requires to be an AppConfigHolder.
 */
package app.chat.message2

import android.graphics.Color
import androidx.databinding.DataBindingUtil
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Patterns
import android.view.View
import app.chatholder.BaseChatMessageViewHolder
import app.databinding3.TitleRowBinding
import app.valtara.mapping.ViewBitmapHelper
import app.room.message.RoomMessage
import app.room.message.SelectableRoomMessage
import ui.clicks.ClickDispatcher as HolderClickListener
import chat.messages.adapter.MessageCallbacks as MessageConfig
import app.room.message.Announcement
import io.garbebex.valtara.utils.HyperlinkUrlSpan as HyperlinkSpan

class AnnouncementViewHolder(view: View, holderAppearance: ViewBitmapHelper?) : BaseChatMessageViewHolder(view) {

    val binding: TitleRowBinding = DataBindingUtil.bind<TitleRowBinding>(view)!!

    init {
        // Sets a fixed text appearance by resource id once per holder, not on every bind.
        binding.titleText.setTextAppearance(view.context, 2132083009)
    }

    override fun bindExtra(message: SelectableRoomMessage, config: MessageConfig) {
        val appConfig = config as AppConfigHolder?
        val announcement = message.message.body as Announcement

        // With no AppConfigHolder or no link handler, tapping a link does nothing.
        val onUrlClick: (String) -> Unit = appConfig?.onLinkClick ?: {}
        val s = if (message.selectable) {
            val tempText = announcement.content
            val spannableText = SpannableStringBuilder(tempText)

            // Turn every web URL in the text into a white, underlined, bold-italic clickable link
            Regex(Patterns.WEB_URL.pattern())
                    .findAll(tempText)
                    .forEach {
                        it.range.apply {
                            if (this.first > -1) {
                                val start = this.first
                                val end = this.last + 1
                                val clickable = HyperlinkSpan(it, onUrlClick, it.value)
                                spannableText.setSpan(clickable, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                spannableText.setSpan(ForegroundColorSpan(Color.WHITE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                spannableText.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                spannableText.setSpan(StyleSpan(Typeface.BOLD_ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                    }

            SpannableString.valueOf(spannableText).apply {
                // LinkMovementMethod lets the link spans react to taps; without it the text would
                // only look like links.
                binding.titleText.setMovementMethod(LinkMovementMethod.getInstance())
            }
        } else {
            announcement.content
        }

        binding.titleText.text = s
    }

    override fun bindRoomMessage(config: MessageConfig, roomMessage: RoomMessage) {
        // Unlike the cast in bindExtra, this one is non-null, so a null config or another config
        // type throws here.
        val appConfig = config as AppConfigHolder
        binding.container.setOnClickListener(HolderClickListener(appConfig, 17))
    }

}
