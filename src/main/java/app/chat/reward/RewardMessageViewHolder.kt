/*
 * Binds a reward chat message into a profile-effect row. It turns the Reward body into a styled
 * description with a diamond icon and picks a display name, then joins the two with two spaces
 * into one line for nameText. The order flips for right-to-left locales, and the name span offsets
 * follow that order. The author header drives the data-bound avatar and its effect, and both
 * report clicks through ItemActionClickListener. Mentions of the current participant's username
 * inside the description get a yellow background and black text.
 */
package app.chat.reward

import io.garbebex.app.R
import androidx.databinding.DataBindingUtil

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import chat.ui.BaseMessageViewHolder
import chat.ui.MessageListAdapter
import app.room.message.Reward
import app.room.message.SelectableRoomMessage
import io.garbebex.valtara.domain.entity.reward.GameReward
import app.databinding3.ProfileEffectBinding
import io.garbebex.valtara.domain.entity.ChatParticipant
import java.util.Locale
import diff.DiffItem

class RewardMessageViewHolder(view: View) : BaseMessageViewHolder(view) {

    /**
     * The !! needs the view to be inflated from a data-binding layout for ProfileEffectBinding, or
     * construction throws.
     */
    val binding = DataBindingUtil.bind<ProfileEffectBinding>(view)!!

    override fun bind(
        diffItem: DiffItem,
        adapter: MessageListAdapter
    ) {

        // The item must be a SelectableRoomMessage whose body is a Reward (cast below), or bind
        // throws ClassCastException.
        val selectableMessage = diffItem as SelectableRoomMessage
        val message = selectableMessage.message
        // The factory is invoked once for the username and once for the userId. Either falls back
        // to "" when the factory is null or returns null.
        val roomMessageHeader = adapter.imageMessageFactory?.invoke() as ChatParticipant?
        val username = roomMessageHeader?.username ?: ""
        val userId = (adapter.imageMessageFactory?.invoke() as ChatParticipant?)?.userId ?: ""
        val rewardBody = message.body as Reward
        val rewardHeader =  message.header.author

        // For CarRacing only the first entry of usersData is used, and an empty list gives an
        // empty description.
        val rewardDescription = when (val reward = rewardBody.reward) {
            is GameReward.CarRacing -> {
                val rewardedUser = reward.data.usersData.firstOrNull()
                if (rewardedUser == null) {
                    SpannableString.valueOf("")
                } else {
                    val desc1 = binding.root.context.getString(
                        R.string.text_car_racing_reward,
                        rewardedUser.reward
                    )
                    val desc2 = binding.root.context.getString(
                        R.string.text_add_reward_from,
                        rewardHeader.name
                    )
                    // The placeholder is later covered by an ImageSpan. For example, with desc1
                    // "Won 50" and desc2 "from Ann", desc is "Won 50 **dmd**  from Ann", so the
                    // icon spans 7 to 14.
                    val desc = "$desc1 **dmd**  $desc2"


                    val spannable =  SpannableStringBuilder(desc)
                    val dmdPosition =  desc.indexOf("**dmd**")
                    val usernamePosition =  desc.indexOf(rewardHeader.name)

                    spannable.setSpan(
                        ImageSpan(binding.root.context, R.drawable.ic_dmd_blue),
                        dmdPosition,
                        dmdPosition + "**dmd**".length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    spannable.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.pink_secondary
                            )
                        ),
                        usernamePosition, usernamePosition + rewardHeader.name.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),  usernamePosition, usernamePosition + rewardHeader.name.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    SpannableString.valueOf(spannable)
                }
            }

            is GameReward.LuckyGift -> {
                val desc1 = binding.root.context.getString(
                    R.string.text_lucky_gift_reward,
                    reward.data.reward
                )
                val desc2 = binding.root.context.getString(
                    R.string.text_lucky_gift_from,
                    reward.data.giftName
                )
                val desc = "$desc1 **dmd**  $desc2"


                val spannable = SpannableStringBuilder(desc)
                val dmdPosition = desc.indexOf("**dmd**")

                spannable.setSpan(
                    ImageSpan(binding.root.context, R.drawable.ic_dmd_blue),
                    dmdPosition,
                    dmdPosition + "**dmd**".length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                SpannableString.valueOf(spannable)
            }
        }

        binding.mAuthorHolder = selectableMessage.message.header
        // The avatar and effect views use the same listener type and differ only in the last
        // argument, 0 versus 1.
        binding.avatarImageView.setOnClickListener(
            ItemActionClickListener(
                adapter,
                this,
                selectableMessage,
                0
            )
        )
        binding.effectView.applyEffect(message.header.author.avatarEffectId)
        binding.effectView.setOnClickListener(
            ItemActionClickListener(
                adapter,
                this,
                selectableMessage,
                1
            )
        )


        // For CarRacing the name is the rewarded user's name, or the localized "you" when their
        // userId matches the current participant's.
        val name = when (val reward = rewardBody.reward) {
            is GameReward.CarRacing -> {
                val rewardedUser = reward.data.usersData.firstOrNull()
                if (rewardedUser == null) {
                    ""
                } else if (rewardedUser.userId == userId) {
                    itemView.context.getString(R.string.you)
                } else {
                    rewardedUser.name
                }
            }
            is GameReward.LuckyGift -> rewardHeader.name
        }
        // The mask drops the alpha byte so the result is always six hex digits, for example
        // 0xFF333333 becomes "#333333".
        val usernameColor =
            String.format(
                "#%06X",
                0xFFFFFF and ContextCompat.getColor(itemView.context, R.color.color_message_text)
            )
        val messageColor =
            String.format(
                "#%06X",
                0xFFFFFF and ContextCompat.getColor(itemView.context, R.color.text_error_message)
            )


        val locale = Locale.getDefault()
        // Direction comes from the default locale, not from the view's layout direction.
        val isRTL = TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL

        val (first, second) = if (isRTL) {
            SpannableString.valueOf(rewardDescription) to SpannableString.valueOf(name)
        } else {
            SpannableString.valueOf(name) to rewardDescription
        }

        // TextUtils.concat keeps the spans of its Spanned inputs, so the icon and author coloring
        // from the description carry over.
        val content = TextUtils.concat(first, SpannableString.valueOf("  "), second)


        // The name gets the color and bold: at 0, or after the description and the two spaces in right-to-left.
        val start = if (isRTL) rewardDescription.length + 2 else 0
        // For example, in left-to-right order "You" gives 0 to 3. In right-to-left order with a
        // 20-character description, the name gives 22 to 25.
        val end = start + name.length
        val spannable: Spannable = SpannableStringBuilder(content)

        // Color the name
        val textColor = ContextCompat.getColor(itemView.context, R.color.text_error_message)
        // messageColor always has seven characters, so it is parsed back into the resource color
        // with full alpha.
        val parsedMessageLayoutColor =
            if (messageColor.isNotEmpty()) messageColor.toColorInt() else textColor
        spannable.setSpan(
            ForegroundColorSpan(parsedMessageLayoutColor),
            start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Find and highlight the pattern; any failure here is ignored
        runCatching {
            // Matches are searched only inside rewardDescription, so their offsets are shifted by
            // the description's start in content.
            val pattern = "@${Regex.escape(username)}"
            // Start of rewardDescription inside content: 0 when it comes first (right-to-left);
            // otherwise name start, name length, then the two-space separator, e.g. "Ann" at 0 gives 5.
            val newindex = if (isRTL) 0 else start + name.length + 2
            // username is escaped so it matches literally; any other failure makes runCatching drop
            // all mention highlighting.
            pattern.toRegex().findAll(rewardDescription).forEach { matchResult ->
                val startIndex = matchResult.range.first
                // range.last is inclusive, hence the +1 on the span end. For example, "@Bo" at
                // 4..6 with the name "Ann" first gives the span 9 to 12.
                val endIndex = matchResult.range.last

                // With a blank username the pattern reduces to an at-sign, so this check keeps
                // every at-sign from being highlighted.
                if (startIndex > -1 && username.isNotBlank()) {
                    // Highlight the match background
                    spannable.setSpan(
                        BackgroundColorSpan(Color.YELLOW),
                        startIndex + newindex,
                        endIndex + newindex + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // Draw the match text in black
                    spannable.setSpan(
                        ForegroundColorSpan(Color.BLACK),
                        startIndex + newindex,
                        endIndex + newindex + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        binding.nameText.text = SpannableString.valueOf(spannable)
        // This sets the base color, and the spans above override it for the name and the mentions.
        binding.nameText.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.color_message_text
            )
        )
        // Applies the mAuthorHolder binding now rather than on the next frame, so a recycled row
        // does not briefly show the previous author.
        binding.executePendingBindings()
    }
}
