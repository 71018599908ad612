/*
 * Inflates the live room chat layout into this constraint layout and connects its parts to one
 * ChatViewListener. setListener hands that listener to the message list, the message input and the
 * quick gifts row, and onClick turns button taps into listener calls. Tapping the input button
 * swaps the input container for the message input and focuses it; once attached to an Activity,
 * the view refocuses the input whenever the keyboard opens.
 */
package io.garbebex.valtara.ui.view.calls.chat

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import chat.ChatViewListener
import app.databinding3.LiveRoomChatBinding
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.room_asset.GiftSource
import io.garbebex.valtara.domain.mining.RewardGiftManager
import io.garbebex.valtara.ui.gifts.quickgifts.QuickGiftView
import app.shared.CommonUtils.Companion.observeImeVisibility
import app.ui.spacing.ItemSpacingDecoration
import io.garbebex.valtara.domain.entity.RoomDiamondsNudge

class ChatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), View.OnClickListener {

    val binding: LiveRoomChatBinding

    /**
     * Null until setListener runs, and every call through it is a safe call, so taps before then
     * reach no listener.
     */
    var chatListener: ChatViewListener? = null

    private var messageInputShown = false

    init {
        val inflater = LayoutInflater.from(context)
        binding = LiveRoomChatBinding.inflate(inflater, this, true)
        binding.listener = this
    }

    /**
     * Exactly one of the two shows: true shows chatMessageInput and hides inputContainer, and
     * false does the reverse.
     */
    fun setMessageInputVisible(visible: Boolean) {
        binding.apply {
            chatMessageInput.isVisible = visible
            inputContainer.isVisible = !visible
        }
    }

    fun showQuickGifts(
        rewardAssetProcessor: RewardGiftManager,
        roomId: String?
    ) {
        // A null roomId is passed on as an empty string, and the gifts are loaded with the
        // SelveRen source.
        binding.diamondsOffer.load()
        binding.quickGifts.loadGifts(
            rewardAssetProcessor,
            roomId.orEmpty(),
            GiftSource.SelveRen
        )
    }

    fun setListener(listener: ChatViewListener) {
        this.chatListener = listener
        binding.messagesView.setListener(listener)
        binding.chatMessageInput.setListener(listener)
        // The quick gifts (as the audio room sets up its row): a tapped gift goes to the call, the diamonds nudge's tap
        // buys its plan.
        val onNudge: (Any?) -> Unit = { nudge -> (nudge as? RoomDiamondsNudge)?.let(listener::purchaseDiamondsPlan) }
        binding.quickGifts.setUp(ItemSpacingDecoration(resources.getDimensionPixelOffset(R.dimen.quick_gift_spacing)), listener::sendGiftAsset, onNudge)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context as? Activity)?.let {
            it.observeImeVisibility { visible ->
                if (visible) binding.chatMessageInput.focusInput()
            }
        }
    }

    override fun onClick(view: View) {
        when(view.id) {
            // Focus is requested after setMessageInputVisible(true) because a GONE view cannot
            // take focus.
            R.id.btnInput -> {
                messageInputShown = true
                chatListener?.onChatInputToggled(show = true)
                setMessageInputVisible(true)
                binding.chatMessageInput.focusInput()
            }
            R.id.btnClose -> chatListener?.onCloseClick()
            R.id.btnPlayPause -> chatListener?.onPlayPauseClick()
            R.id.btnSwitchCamera -> chatListener?.onSwitchCameraClick()
        }
    }
}
