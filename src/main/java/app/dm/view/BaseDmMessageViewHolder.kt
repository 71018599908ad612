/*
 * Binds one chat message to a row: bindMessage picks a display call from the kind of payload, then
 * formats the timestamp and applies the attribute flags. Subclasses supply each show call and
 * applyAttributes for their own layout. The order is fixed: content first, then time, then
 * attributes, so an attribute handler that calls showText overwrites the message text.
 * buildRewardText is a shared helper that subclasses use to style the lucky-gift reward line.
 */
package app.dm.view

import io.garbebex.app.R

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import app.delegate.ItemHolder
import app.ui.util.UiHelpers
import androidx.core.content.ContextCompat
import chat.message.Attachment
import chat.message.ChatMessages
import chat.message.Gift
import chat.message.Message
import chat.message.Reward
import chat.message.SystemMessageData
import chat.message.UserInfo
import chat.paid.Attributes
import io.garbebex.valtara.domain.entity.reward.GameReward
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.valtara.domain.entity.RoomMember
import io.valtara.domain.entity.dm.message.VelveTraMessage
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

abstract class BaseDmMessageViewHolder(itemView: View) : ItemHolder(itemView) {
    fun bindMessage(message: ChatMessages) {
        // Attachment shows its caption text before the attachment, so the attachment handler runs
        // last; in both subclasses that handler hides the text view.
        when (val content = message.data) {
            is Attachment -> {
                showText(content.message)
                showAttachment(content.urls, content.type)
            }

            is Message -> showText(content.message)
            is SystemMessageData -> return
            is UserInfo ->
                showText(
                    UiHelpers.buildProfileSummary(
                        content.user,
                        itemView.context,
                        "<br>",
                        true
                    )
                )

            is Gift -> showGiftPreview(content.gift, message.author)
            is Reward -> showGiftReward(content.reward, message.author)
        }
        // Server time is UTC ISO-8601; shown as local "h:mm a", raw value on parse failure
        val createdAt = message.createdAt
        showTime(
            runCatching {
                // The pattern requires exactly three millisecond digits and a literal Z, so a
                // value without milliseconds or with a numeric offset fails to parse.
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                // The Z is quoted and not parsed as a zone, so the zone must be set to UTC here;
                // otherwise the time would be read as device-local.
                format.timeZone = TimeZone.getTimeZone("UTC")
                val date = format.parse(createdAt)
                SimpleDateFormat("h:mm a", Locale.getDefault()).format(date)
            }.getOrDefault(createdAt)
        )
        applyAttributes(message.attributes)
    }

    abstract fun applyAttributes(attributes: Attributes)
    abstract fun showTime(time: String)
    abstract fun showGiftPreview(asset: RoomAsset, author: RoomMember)
    abstract fun showGiftReward(reward: GameReward, author: RoomMember)
    abstract fun showAttachment(
        uri: List<String>,
        type: VelveTraMessage.Data.Attachment.Type
    )

    abstract fun showText(message: String)

    /**
     * Only LuckyGift rewards produce text, and every other reward yields an empty builder. The
     * text is the author name, the diamonds-won string, a **dmd** placeholder and the
     * gift-received string. The name is then coloured and made bold, and the placeholder is drawn
     * as an icon.
     */
    fun buildRewardText(reward: GameReward, author: RoomMember): Spannable =
        when (reward) {
            is GameReward.LuckyGift ->
                "${author.name} ${
                    itemView.context
                        .getString(R.string.game_diamond_won, reward.data.reward)
                } **dmd**  ${
                    itemView.context
                        .getString(R.string.game_gift_received, reward.data.giftName)
                }"
                    .run {
                        // The string starts with the author name, so start is 0 and end is the
                        // name length; for an author "Ann" the name spans cover 0 to 3.
                        val start =
                            indexOf(string = author.name, startIndex = 0, ignoreCase = false)
                        val end = start + author.name.length
                        SpannableStringBuilder(this).apply {
                            // This search runs on the plain string (this@run), not on the builder;
                            // both hold the same characters.
                            val currencyIndex = this@run.indexOf("**dmd**", 0, false)
                            setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        R.color.colorAccent
                                    )
                                ),
                                start,
                                end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            setSpan(
                                StyleSpan(Typeface.BOLD),
                                start,
                                end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // The ImageSpan covers exactly the seven characters of **dmd**, so the
                            // icon replaces the placeholder on screen while the text stays in the
                            // string.
                            setSpan(
                                ImageSpan(itemView.context, R.drawable.ic_diomand_24),
                                currencyIndex,
                                currencyIndex + 7,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    .let(SpannableString::valueOf)

            else -> SpannableStringBuilder()
        }
}
