/*
 * Binds a direct message into the full preview layout: text and rewards go into itemDmMessage,
 * gift thumbnails into giftPreview, the time into subtitleText, and an attribute badge into
 * iconImage. Compared with the compact row, it reacts to more attribute flags and holds a lazily
 * built gesture touch listener.
 */
package app.dm.view

import io.garbebex.app.R
import androidx.databinding.DataBindingUtil

import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.databinding3.ItemChatPreviewFullBinding
import chat.paid.Attributes
import coil3.load
import io.garbebex.valtara.domain.entity.reward.GameReward
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.valtara.domain.entity.RoomMember
import io.valtara.domain.entity.dm.message.VelveTraMessage

internal class DmMessageFullViewHolder(view: View) : BaseDmMessageViewHolder(view) {

    internal val binding = DataBindingUtil.bind<ItemChatPreviewFullBinding>(view)!!

    /**
     * Built on first access only, using the item view's context.
     */
    internal val touchListener by lazy { GestureTouchListener(itemView.context) }

    override fun showText(message: String) {
        binding.linkPreview.setMessage(message)
        // giftPreview is hidden on every text bind; showGiftPreview shows it again after calling
        // this.
        binding.giftPreview.isGone = true
        binding.itemDmMessage.run {
            isVisible = true
            // Kept spannable, so Linkify drops the markup's own links and links only the URLs the
            // text shows.
            setText(Html.fromHtml(message), TextView.BufferType.SPANNABLE)
            Linkify.addLinks(this, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
            movementMethod = LinkMovementMethod
                .getInstance()
        }
    }

    override fun showGiftReward(reward: GameReward, author: RoomMember) {
        binding.giftPreview.isGone = true
        binding.itemDmMessage.run {
            isVisible = true
            text = buildRewardText(reward, author)
        }
    }

    override fun applyAttributes(attributes: Attributes) {
        when {
            // With no flags the badge is only cleared, so a row that showed a badge earlier ends
            // up with none.
            attributes.flags == 0 ->
                binding.iconImage.setImageDrawable(null)

            else -> {
                // Cleared before the checks, so a row whose flags match none of the image bits
                // also ends with no badge.
                binding.iconImage.setImageDrawable(null)
                // Flag 8 overwrites the bound message text with the mute string, whatever badge is
                // set.
                if (attributes.hasFlag(8))
                    showText(itemView.context.getString(R.string.garbebex_member_mute))
                // Checks run in the order 32, 1, 2, 16, and each setImageResource replaces the
                // previous image, so the last matching flag wins; for flags 17 (1 and 16) the
                // flag-16 image is shown.
                if (attributes.hasFlag(32))
                    binding.iconImage.setImageResource(2131232976)
                if (attributes.hasFlag(1))
                    binding.iconImage.setImageResource(2131232088)
                if (attributes.hasFlag(2))
                    binding.iconImage.setImageResource(2131232089)
                if (attributes.hasFlag(16))
                    binding.iconImage.setImageResource(2131232087)
            }
        }
    }

    override fun showTime(time: String) {
        binding.subtitleText.text = time
    }

    /**
     * Hides the text and gift views. Audio requires at least one URL, because first() throws on an
     * empty list, while Image falls back to an empty link.
     */
    override fun showAttachment(uri: List<String>, type: VelveTraMessage.Data.Attachment.Type) {
        binding.itemDmMessage.isGone = true
        binding.giftPreview.isGone = true
        when (type) {
            VelveTraMessage.Data.Attachment.Type.Audio ->
                binding.audioChatView.loadAudio(uri.first())

            VelveTraMessage.Data.Attachment.Type.Image ->
                binding.linkPreview.setLink(uri.firstOrNull().orEmpty())
        }
    }

    override fun showGiftPreview(asset: RoomAsset, author: RoomMember) {
        // Order matters: showText hides giftPreview, so the preview is shown and loaded after it.
        showText(itemView.context.getString(R.string.garbebex_dm_gift))
        binding.giftPreview.run {
            isVisible = true
            load(asset.effect.thumb)
        }
    }
}
