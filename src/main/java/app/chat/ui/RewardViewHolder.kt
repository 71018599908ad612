/*
 * Binds a reward chat message into a ProfileNameBinding: avatar taps and long presses go to the
 * chat actions with kind 1, and the header becomes the binding's view model. The subtitle is built
 * in code from the message status and reward type before the bindings are flushed.
 */
package app.chat.ui

import app.chat.viewholder.AuthorClickListener
import io.garbebex.app.R
import androidx.databinding.DataBindingUtil

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import app.databinding3.ProfileNameBinding
import app.delegate.ItemHolder
import app.room.message.Reward
import io.garbebex.valtara.domain.entity.message.MessageStatus
import io.garbebex.valtara.domain.entity.reward.GameReward

class RewardViewHolder(view: View) : ItemHolder(view) {
    val binding: ProfileNameBinding =
        DataBindingUtil.bind<ProfileNameBinding>(view)!!

    fun bind(item: MessageDiffItem, actions: ChatActions?) {
        val message = item.item.message
        val reward = message.body as Reward
        with(binding) {
            avatarView.setOnClickListener(AuthorClickListener(actions, message.header.author, 1))
            e.setOnLongClickListener(MessageLongClickListener(actions, message, 1))
            // The binding's header variable (mViewModel) is the sender info; invalidateAll marks it for the rebind.
            mViewModel = message.header; invalidateAll()
            // Deleted status is checked before the reward type; rewards that are not LuckyGift get
            // an empty subtitle.
            subtitleView.text = when {
                (message.status === MessageStatus.Deleted) -> {
                    itemView.context.getString(R.string.reward_recall)
                }
                (reward.reward is GameReward.LuckyGift) -> {
                    val award = reward.reward.data
                    val text1 = itemView.context.getString(R.string.reward_grant_amount, award.reward)
                    val tail = itemView.context.getString(R.string.reward_grant_tail, award.giftName)
                    val text = "$text1 **dmd**  $tail"
                    val sdc = SpannableStringBuilder(text)
                    // The placeholder "**dmd**" is 7 characters long, so index to index + 7 covers
                    // exactly it; e.g. "Sent 5 **dmd**  Rose" spans 7 to 14, and the diamond icon
                    // is drawn over those characters.
                    val index = text.indexOf("**dmd**")
                    sdc.setSpan(
                        ImageSpan(
                            itemView.context,
                            R.drawable.ic_currency_diamond
                        ), index, index + 7,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    SpannableString.valueOf(sdc)
                }
                else -> SpannableStringBuilder()
            }
            // -0x10000 is opaque red (0xFFFF0000) for recalled rewards and -0x1000000 is opaque
            // black (0xFF000000) otherwise; setting the color on every bind resets recycled views.
            subtitleView.setTextColor(if (message.status === MessageStatus.Deleted) -0x10000 else -0x1000000)
            binding.executePendingBindings()
        }
    }
}
