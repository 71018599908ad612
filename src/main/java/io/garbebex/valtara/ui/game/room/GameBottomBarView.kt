/*
 * Bottom bar of the game room. It inflates its layout into itself and sets itself as the binding's
 * bottomBar, so the layout can reach it. Setters show or hide buttons and set badge counts, and
 * onClick turns taps into calls on the room screen. Clicks do nothing until setListener is called.
 * Each branch casts the listener to GameRoomFragment, so the listener passed in must be that
 * fragment.
 */
package io.garbebex.valtara.ui.game.room

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.databinding3.GameBottomBarBinding
import gameroom.GameRoomListener
import io.garbebex.valtara.R

class GameBottomBarView(
    context: Context,
    attr: AttributeSet?
): ConstraintLayout(
    context, attr, 0, 0
), View.OnClickListener {
    val binding: GameBottomBarBinding

    private var listener: GameRoomListener? = null

    /**
     * Reads through binding on each access, so callers always get the chat icon view of the
     * current inflation.
     */
    val chatMessageBubbleIcon: AppCompatImageView
        get() = binding.chatMessageChat

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this ConstraintLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.game_bottom_bar,
            this,
            true
        )
        binding.bottomBar = this
    }

    fun setCamButtonVisible(isVisible: Boolean) {
        binding.chatMessageCam.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setMuteVisible(isVisible: Boolean) {
        binding.chatMessageMute.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setGifCenterVisible(isVisible: Boolean) {
        binding.chatMessageGiftCenter.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setWaitListVisible(isVisible: Boolean) {
        binding.waitList.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * For a positive count, the badge copies the wait list button's visibility at the time of this
     * call, so call setWaitListVisible first. The cap works like this: 7 shows "7", 50 shows "50",
     * 51 shows "50+", and 0 or a negative count hides the badge with empty text.
     */
    fun setWaitListCount(count: Int) {
        val txtCount = binding.waitListCount
        val countStr: String
        if (count > 0) {
            txtCount.visibility = binding.waitList.visibility
            countStr = if (count > 50) {
                "50+"
            } else {
                count.toString()
            }
        } else {
            txtCount.visibility = View.GONE
            countStr = ""
        }
        txtCount.text = countStr
    }

    /**
     * Uses the same cap as the wait list badge, but any positive count makes the badge visible
     * whatever the chat button's state.
     */
    fun setMessageCount(count: Int) {
        val txtCount = binding.messageCount
        val countStr: String
        if (count > 0) {
            txtCount.visibility = View.VISIBLE
            countStr = if (count > 50) {
                "50+"
            } else {
                count.toString()
            }
        } else {
            txtCount.visibility = View.GONE
            countStr = ""
        }
        txtCount.text = countStr
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Resets pendingRequestCode to 0 and pushes that 0 to the badge, which hides it. If
            // the room allows chat, the tap toggles the messages panel; otherwise the callback is
            // invoked with false. If currentRoom() returns null, only the badge reset happens.
            R.id.chat_message_chat -> {
                listener?.let {
                    val fragment = it as GameRoomFragment
                    fragment.pendingRequestCode = 0
                    fragment.binding.bottomBar.setMessageCount(fragment.pendingRequestCode)
                    fragment.viewModel.currentRoom()?.let { room ->
                        if (room.allowChat) {
                            fragment.binding.messagesView.visibility =
                                if (fragment.binding.messagesView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                        } else {
                            AttachViewModelCallback39(fragment)(false)
                        }
                    }
                }
            }
            R.id.chat_message_mute -> {
                listener?.let { roomListener ->
                    val fragment = roomListener as GameRoomFragment
                    // A null state counts as not true, so mute toggles whenever the state is false
                    // or unset.
                    if(fragment.viewModel.combinedState.value != true) {
                        fragment.viewModel.toggleMute()
                    }
                }
            }
            R.id.chat_message_cam -> listener?.let {
                (it as GameRoomFragment).onCamClicked()
            }
            // The animation runs in the fragment's lifecycleScope, while like() runs in the view
            // model's scope, which lasts until the view model is cleared.
            R.id.chat_message_like -> listener?.let {
                val fragment = it as GameRoomFragment
                fragment.binding.likeView.play(fragment.lifecycleScope)
                fragment.viewModel.viewModelScope.launch { fragment.viewModel.like() }
            }
            R.id.wait_list -> listener?.let {
                (it as GameRoomFragment).onWaitListClicked()
            }
            R.id.chat_message_gift_center -> listener?.let {
                (it as GameRoomFragment).openGiftCenter(null)
            }
        }
    }

    /**
     * Replaces any earlier listener; only the latest one gets clicks.
     */
    fun setListener(listener: GameRoomListener) {
        this.listener = listener
    }
}
