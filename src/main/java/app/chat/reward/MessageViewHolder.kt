/*
 * Binds the rows of a room's message list. The constructor binds the layout once, and bind()
 * routes on viewType to a method that casts the shared binding to that layout's binding class and
 * the message body to its type: state change, header, gift, intro, text or tip. Text rows need the
 * most work. buildStyledText puts author and message in the reading order of the default locale,
 * colours and bolds the name, highlights mentions of the current user and, for selected rows,
 * turns web links into clickable spans. Click listeners send taps to the adapter with a small int
 * code per target, and executePendingBindings applies values before the row is drawn.
 */
package app.chat.reward

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.graphics.Color
import android.graphics.Typeface
import android.util.Patterns
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding3.AbstractTextBinding
import app.databinding3.ChatBubbleBinding
import app.databinding3.ProfileActionBinding2
import app.databinding3.ProfileCardBinding12
import app.databinding3.ProfileCardBinding9
import app.databinding3.ToggleLabelBinding
import app.dialogs.ClickDispatcher
import app.quiz.results.AdapterActionListener
import app.room.asset2.EffectUserColor
import app.room.message.Gift
import app.room.message.Intro
import app.room.message.SelectableRoomMessage
import app.room.message.Text
import app.room.message.TipMessage
import app.room.message.ChatStateChanged
import app.rooms.ui.RoomClickListener
import chat.ui.BaseMessageViewHolder
import diff.DiffItem
import chat.ui.MessageListAdapter
import coil3.load
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.message.Author
import io.garbebex.valtara.ui.audio.comments.adapter.holder.HyperlinkSpan as LinkClickListener
import io.garbebex.valtara.domain.entity.ChatParticipant
import java.util.Locale

class MessageViewHolder(view: View, val viewType: Int) : BaseMessageViewHolder(view) {

    /**
     * Each view type is bound generically here and cast to its concrete binding class in the
     * matching bind method, so the layout inflated for a viewType must produce the binding that
     * method casts to.
     */
    val binding: ViewDataBinding = when(viewType) {
        1 -> DataBindingUtil.bind<ViewDataBinding>(view)!!
        2 -> DataBindingUtil.bind<ViewDataBinding>(view)!!
        3 -> DataBindingUtil.bind<ViewDataBinding>(view)!!
        4 -> DataBindingUtil.bind<ViewDataBinding>(view)!!
        5 -> DataBindingUtil.bind<ViewDataBinding>(view)!!
        else -> DataBindingUtil.bind<ViewDataBinding>(view)!!
    }

    override fun bind(item: DiffItem, adapter: MessageListAdapter) {
        // Any viewType outside 0 to 4 is handled as a tip row. Each branch casts the item, body
        // and binding, and throws if they are of another type.
        when(viewType) {
            0 -> bindStateChange(item, adapter)
            1 -> bindHeader(item, adapter)
            2 -> bindGift(item, adapter)
            3 -> {
                val msg = (item as SelectableRoomMessage).message
                val intro = msg.body as Intro
                val textBinding = binding as AbstractTextBinding
                // titleText is asserted non-null, so the intro layout must provide it.
                textBinding.titleText!!.text = intro.content
                textBinding.executePendingBindings()
            }
            4 -> bindText(item, adapter)
            else -> bindTip(item, adapter)
        }
    }

    private fun bindStateChange(item: DiffItem, adapter: MessageListAdapter) {
        val msg = (item as SelectableRoomMessage).message
        val chatStateChanged = msg.body as ChatStateChanged
        (binding as ToggleLabelBinding).enabled = chatStateChanged.enabled
        binding.executePendingBindings()
    }

    private fun bindHeader(item: DiffItem, adapter: MessageListAdapter) {
        val msg = (item as SelectableRoomMessage).message
        (binding as ProfileCardBinding9).viewModel = msg.header
    }

    private fun bindGift(item: DiffItem, adapter: MessageListAdapter) {
        val msg = (item as SelectableRoomMessage).message
        val gift = msg.body as Gift
        val giftBinding = (binding as ProfileActionBinding2)
        giftBinding.setState(msg.header)

        giftBinding.participant = gift
        // Icon and action button use the same listener class and differ only by code 0 or 1,
        // passed along with the message.
        giftBinding.icon.setOnClickListener(ActionClickListener(adapter, msg, 0))
        giftBinding.actionButton.setOnClickListener(ActionClickListener(adapter, msg, 1))
        giftBinding.icon.load(gift.asset.effect.thumb)
        giftBinding.avatar.setOnClickListener(ClickDispatcher(adapter, this, item, 4))
        giftBinding.executePendingBindings()
    }

    private fun bindText(item: DiffItem, adapter: MessageListAdapter) {
        val holder = (item as SelectableRoomMessage)
        val msg = holder.message
        val message = msg.body as Text
        // Falls back to an empty name when there is no current participant, which makes
        // buildStyledText skip mention highlighting.
        val myUsername = (adapter.imageMessageFactory?.invoke() as ChatParticipant?)?.username ?: ""
        val bubble = binding as ChatBubbleBinding
        bubble.bindViewModel(msg.header)
        // LinkMovementMethod is what lets the clickable link spans added by buildStyledText
        // receive taps in these TextViews.
        bubble.nameText.movementMethod = LinkMovementMethod.getInstance()
        bubble.subtitleText.movementMethod = LinkMovementMethod.getInstance()
        // Masking with 0xFFFFFF drops the alpha byte, so a resource colour 0xFF3366CC becomes
        // "#3366CC", which Color.parseColor can read back.
        val text1 = buildStyledText(msg.header.author.name, message.content, myUsername, holder.selected, adapter, EffectUserColor(
            "#%06X".format(0xFFFFFF and ContextCompat.getColor(itemView.context, R.color.chat_username_sent)),
            "#%06X".format(0xFFFFFF and ContextCompat.getColor(itemView.context, R.color.chat_usename_received)),
        ))
        bubble.nameText.text = text1
        // The same styled text goes to subtitleText as well, because the visibility steps at the
        // end show either bubbleView or subtitleText.
        val text2 = buildStyledText(msg.header.author.name, message.content, myUsername, holder.selected, adapter, EffectUserColor(
            "#%06X".format(0xFFFFFF and ContextCompat.getColor(itemView.context, R.color.chat_username_sent)),
            "#%06X".format(0xFFFFFF and ContextCompat.getColor(itemView.context, R.color.chat_usename_received)),
        ))
        bubble.subtitleText.text = text2
        bubble.avatarView.setOnClickListener(ItemOptionClickListener(adapter, this, holder, 0))
        bubble.bubbleView.setOnLongClickListener(ItemLongClickListener(adapter, holder, 0))
        bubble.subtitleText.setOnLongClickListener(ItemLongClickListener(adapter, holder, 1))

        val avatarEffectId: String = msg.header.author.avatarEffectId
        bubble.effectView.applyEffect(avatarEffectId)

        bubble.effectView.setOnClickListener(ItemOptionClickListener(adapter, this, holder, 1))

        // ColorTextBinder receives this holder and the same message, name, selection and adapter
        // inputs used to build text1 and text2.
        bubble.bubbleView.userColorCallback = ColorTextBinder(this, msg, message, myUsername, holder.selected, adapter)

        // Both branches set all three views, because a recycled holder otherwise keeps the
        // previous row's selection look.
        if (holder.selectable) {
            bubble.bubbleContainer.visibility = View.GONE
            bubble.overlayView.visibility = View.VISIBLE
            bubble.contentLayout.setBackgroundResource(R.color.bg_color_inactive)
        } else {
            bubble.bubbleContainer.visibility = View.VISIBLE
            bubble.overlayView.visibility = View.GONE
            bubble.contentLayout.setBackgroundColor(Color.TRANSPARENT)
        }
        bubble.iconView.visibility = if (holder.selectable) View.VISIBLE else View.GONE
        bubble.iconView.setOnClickListener(RoomClickListener(RoomClickListener.Event.SELECT, adapter, holder))
        // Exactly one of the two is visible: bubbleView when the author has a bubble effect id,
        // subtitleText when that id is empty.
        bubble.bubbleView.visibility = if (msg.header.author.bubbleEffectId.isNotEmpty()) View.VISIBLE else View.GONE
        bubble.subtitleText.visibility = if (msg.header.author.bubbleEffectId.isEmpty()) View.VISIBLE else View.GONE
        bubble.executePendingBindings()
    }

    private fun bindTip(item: DiffItem, adapter: MessageListAdapter) {
        val holder = (item as SelectableRoomMessage)
        val tip = holder.message.body as TipMessage
        val author : Author = holder.message.header.author
        val tipBinding = binding as ProfileCardBinding12
        tipBinding.mHeader = holder.message.header
        tipBinding.setProfile(tip)

        tipBinding.frame.setOnClickListener(AdapterActionListener(adapter, AdapterActionListener.Event.TIP_DETAILS))
        // The frame shows only when the current participant is neither the tip's signalingId
        // member nor the author and isPublisher is null. With no participant, both comparisons are
        // null != id and therefore true for non-null ids.
        tipBinding.frame.visibility =
            if ((adapter.imageMessageFactory?.invoke() as ChatParticipant?)?.memberId != tip.options.signalingId &&
                (adapter.imageMessageFactory?.invoke() as ChatParticipant?)?.memberId != author.memberId &&
                adapter.isPublisher == null)
                View.VISIBLE
            else View.GONE

        tipBinding.executePendingBindings()
    }

    fun buildStyledText(
        username: String,
        input: String,
        myUsername: String,
        selected: Boolean,
        adapter: MessageListAdapter,
        colors: EffectUserColor,
    ): SpannableString {
        // Direction is taken from the default locale, not from the view's resolved layout
        // direction.
        val direction = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
        val isRTL = direction == View.LAYOUT_DIRECTION_RTL
        val authorString = (if (isRTL) Pair(input, username) else Pair(username, input))
        // For author "ann" and input "hi @bob", LTR gives "ann  hi @bob" and RTL gives "hi @bob
        // ann".
        val allString = authorString.first + "  " + authorString.second

        val name = colors.userNameColor
        // The name starts at 0 in LTR and after the message and the two spaces in RTL.
        val startName = if (isRTL) input.length + 2 else 0
        // In the RTL example the name spans 9 to 12: input length 7, plus 2 spaces, plus "ann".
        val endName = startName + username.length
        val spannableStringBuilder = SpannableStringBuilder(allString)
        spannableStringBuilder.setSpan(ForegroundColorSpan(
            if (name.isNotEmpty()) Color.parseColor(name) else ContextCompat.getColor(itemView.context,
                R.color.chat_usename_received
            )
        ), startName, endName, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), startName, endName, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Match offsets are shifted to where the input starts in allString
        val inputStart = if (isRTL) 0 else endName + 2
        // An empty myUsername would make this a bare "@" that matches every at-sign, so the
        // isBlank check below drops all such matches.
        val myName = "@${myUsername}"
        // Any exception from matching or setting spans is swallowed here, so the name styling
        // above is still returned.
        runCatching {
            // Regex.escape makes characters in the username match literally rather than as regex
            // syntax.
            Regex(Regex.escape(myName)).findAll(input).forEach { m ->
                val start = m.range.first
                val end = m.range.last
                if(start > -1 && !myUsername.isBlank()) {
                    // range.last is inclusive and span ends are exclusive, hence the +1. In the
                    // LTR example, "@bob" is at 3..6 of the input and inputStart is 5, giving the
                    // span 8 to 12 of "ann  hi @bob".
                    spannableStringBuilder.setSpan(BackgroundColorSpan(Color.YELLOW),inputStart + start, inputStart + end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableStringBuilder.setSpan(ForegroundColorSpan(Color.BLACK),inputStart + start, inputStart + end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        // Links become clickable and blue only while the row is selected. Unselected rows show
        // URLs as plain text.
        if(selected) {
            val linkPattern = Patterns.WEB_URL
            linkPattern.pattern().toRegex().findAll(input).forEach { m ->
                val s = m.range.first
                val e = m.range.last
                if (s > -1) {
                    val link = m.value
                    // The listener receives the match, the adapter and the matched URL text, and
                    // uses the same offset shift as the mention spans.
                    val clickableSpan = LinkClickListener(m, adapter, link)
                    spannableStringBuilder.setSpan(
                        clickableSpan,
                        inputStart + s,
                        inputStart + e + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(Color.BLUE),
                        inputStart + s,
                        inputStart + e + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
            }
        }

        return SpannableString.valueOf(spannableStringBuilder)
    }

}
