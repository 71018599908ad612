/*
 * Frame that holds one chat participant card. It exposes the card's binding, a task that hides the
 * card, and a callback for avatar taps. On detach it cancels the pending hide and hides the card
 * at once.
 */
package io.garbebex.valtara.ui.game.room

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding3.ChatParticipantItemBinding
import io.garbebex.valtara.R

class GameMemberJoinedView(
    context: Context, attrs: AttributeSet?
): FrameLayout(context, attrs) {

    /**
     * Whoever posts this task must post it on binding.root, because onDetachedFromWindow removes
     * it only from that view's queue.
     */
    internal val dismissTask: Runnable
    internal val binding: ChatParticipantItemBinding

    /**
     * Each assignment installs a new click listener that calls the value just set. Assigning null
     * leaves a listener that does nothing.
     */
    var onMemberAvatarClicked: ((GameMemberJoinedView) -> Unit)? = null
        set(value) {
            binding.avatarView.setOnClickListener { value?.invoke(this) }
            field = value
        }

    init {
        // The card is inflated without a parent, so its root's layout_ attributes are dropped, and
        // addView gives it FrameLayout's default layout params.
        val guardianCardBinding = DataBindingUtil.inflate<ChatParticipantItemBinding>(
            LayoutInflater.from(context),
            R.layout.chat_participant_item,
            null,
            false
        )

        addView(guardianCardBinding.root)
        binding = guardianCardBinding
        dismissTask = Runnable {
            binding.containerLayout.visibility =
                View.INVISIBLE
        }
    }

    /**
     * Removing the callback stops a hide that was posted but has not run. Hiding right away means
     * a view attached again starts with the card hidden.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.root.removeCallbacks(dismissTask)
        binding.containerLayout.visibility =
            View.INVISIBLE
    }
}
