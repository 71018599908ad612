/*
 * Builds and drives a room's chat: a RecyclerView of message items, a pinned-message strip and a
 * member-joined view. setupMessageList must run first, because it installs the delegate adapter,
 * layout manager, decoration, scroll helpers and the pinned strip's callbacks that submitMessages
 * and setPinnedMessages rely on. User actions on items, the pinned strip and joined avatars are
 * routed through small callback objects, each built with this view and its own integer, so those
 * reactions come back to MessagesView.
 */
package io.garbebex.valtara.ui.view.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import animators.FadeItemAnimator as TouchCallback
import audiodelegate.AudioItem
import cylaza.AutoScrollHelper
import app.valtara.mapping.ViewBitmapHelper
import chat.messages.adapter.MessageTypeAdapter
import chat.messages.adapter.MessageListItem
import app.audio.focus.ChatPermissionsKt
import app.chat.popup.ChatParticipantCallbacks
import app.chat.popup.MessagesViewCallback
import app.chat.popup.MessagesViewTask
import app.quiz.results.ClickDispatcher
import app.databinding3.ProfileBaseBinding
import app.databinding3.RoomChatBinding
import delayed.DelayedAction
import app.delegate.DelegateListAdapter
import app.functions.SwitchFunction2
import app.chat.message2.AppConfigHolder
import io.garbebex.valtara.R
import app.ui.spacing.SpacingDecoration
import app.room.message.SelectableRoomMessage
import app.store.state.BillingState
import app.sheet.EdgeScrollListener
import offsets.OffsetProvider as Logger2
import app.runtime.MultiTaskRunnable
import app.valtara.state2.ValtaRaState

class MessagesView : ConstraintLayout {

    internal val binding: RoomChatBinding
    // Its own setter name: setListener(ChatParticipantCallbacks) below is the public one.
    @set:JvmName("assignListener") var listener: ChatParticipantCallbacks? = null

    internal val scrollHelper = AutoScrollHelper(false)
    internal val pendingRunnable = DelayedAction(this, 20)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = RoomChatBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setupMessageList(
        commentsRules: ChatPermissionsKt,
        delegate: ViewBitmapHelper?
    ) {
        // Spacing is read here for the type adapter and again below for the item decoration, both
        // from the same dimension.
        val recyclerView = binding.chatMessage
        val spacing = resources.getDimensionPixelOffset(R.dimen.spacing_xxxsmall)
        val typeAdapter = MessageTypeAdapter(recyclerView, spacing, delegate)
        // Each registerItem call binds one delegate to a view type taken from typeAdapter (reply,
        // audio, image); the ValtaRaState delegate is the exception.
        val adapter = DelegateListAdapter(typeAdapter)

        val messagesViewCallback = MessagesViewCallback(this, 5)
        val messagesViewTask = MessagesViewTask(this, 1)
        val messagesViewTask2 = MessagesViewTask(this, 2)
        val reply = BillingState(null, messagesViewCallback, messagesViewTask, messagesViewTask2)
        adapter.registerItem(reply, typeAdapter.viewTypeReply)

        val messagesViewCallback2 = MessagesViewCallback(this, 0)
        val messagesViewCallback3 = MessagesViewCallback(this, 1)
        val messagesViewTask3 = MessagesViewTask(this, 3)
        val audioItem = AudioItem(messagesViewCallback2, messagesViewCallback3, messagesViewTask3)
        adapter.registerItem(audioItem, typeAdapter.viewTypeAudio)

        val messagesViewCallback4 = MessagesViewCallback(this, 2)
        val messagesViewTask4 = MessagesViewTask(this, 4)
        val config = AppConfigHolder(null, messagesViewCallback4, messagesViewTask4)
        adapter.registerItem(config, typeAdapter.viewTypeImage)

        val messagesViewCallback5 = MessagesViewCallback(this, 3)
        val messagesViewTask5 = MessagesViewTask(this, 7)
        val switchFunction2 = SwitchFunction2(this, 20)
        val messagesViewCallback6 = MessagesViewCallback(this, 10)
        val messagesViewCallback7 = MessagesViewCallback(this, 11)
        val messagesViewCallback8 = MessagesViewCallback(this, 12)
        val messagesViewTask6 = MessagesViewTask(this, 8)
        val valtaRaState = ValtaRaState(messagesViewCallback5, messagesViewTask5, switchFunction2, messagesViewCallback6, messagesViewCallback7, messagesViewCallback8, messagesViewTask6)
        // Registered under view type 0 rather than under a typeAdapter constant.
        adapter.registerItem(valtaRaState, 0)

        val binding = binding
        with(binding.chatMessage) {
            this.adapter = adapter
            // Orientation 1 is vertical and reverseLayout is false.
            layoutManager = LinearLayoutManager(context, 1, false)
            itemAnimator = TouchCallback(1)
            val spacingRes = resources.getDimensionPixelOffset(R.dimen.spacing_xxxsmall)
            val bitmapConfig = Logger2(spacingRes, 10)
            val spacingDecoration = SpacingDecoration(bitmapConfig)
            addItemDecoration(spacingDecoration)
            val messagesViewCallback9 = MessagesViewCallback(this@MessagesView, 13)
            // The scroll helper reports through a callback that forwards its argument to
            // MessagesView.
            scrollHelper.attach(this) { messagesViewCallback9(it) }
        }

        val clickDispatcher = ClickDispatcher(this, 28)
        // Icon clicks on the scroll-down button go to a dispatcher bound to this view.
        binding.scrollDownView.setOnIconClickListener(clickDispatcher)

        val messagesViewTask7 = MessagesViewTask(this, 0)
        val edgeScrollListener = EdgeScrollListener(-1, messagesViewTask7, 2)
        // Added alongside the auto-scroll helper, so both observe scrolling of the same list.
        binding.chatMessage.addOnScrollListener(edgeScrollListener)

        // The pinned strip starts visible even before setPinnedMessages adds a child to it.
        setPinnedVisibility(true)

        val pinnedFragment = binding.chatMessagePinned
        // The pinned strip gets its own ValtaRaState, with null in the slot that holds
        // switchFunction2 for list items.
        val pinnedRunnableHelper = ValtaRaState(MessagesViewCallback(this, 4), MessagesViewTask(this, 5), null, MessagesViewCallback(this, 6), MessagesViewCallback(this, 7), MessagesViewCallback(this, 8), MessagesViewTask(this, 6))
        // setPinnedMessages later passes these callbacks to bindPinnedMessage; they stay null
        // until this line runs.
        pinnedFragment.callbacks = pinnedRunnableHelper
        // commentsRules is lateinit on the pinned view, so it must be set here before anything
        // reads it.
        pinnedFragment.commentsRules = commentsRules
        val messagesViewCallback10 = MessagesViewCallback(this, 9)
        // Adapts the callback to the ValueCallback2 interface and returns whatever the callback
        // returns.
        binding.memberJoinedView.onMemberAvatarClicked = object : callback.ValueCallback2 { override fun invoke(p1: Any?): Any? = messagesViewCallback10(p1) }
    }

    fun setPinnedVisibility(visibility: Boolean) {
        // GONE frees the strip's layout space, unlike INVISIBLE.
        binding.chatMessagePinned.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    fun setListener(listener: ChatParticipantCallbacks) {
        this.listener = listener
    }

    fun submitMessages(items: List<SelectableRoomMessage>) {
        // This is null when setupMessageList has not installed a DelegateListAdapter; in that case
        // nothing is submitted, though the pending callback is still removed.
        val adapter = binding.chatMessage.adapter as? DelegateListAdapter
        binding.root.run {
            // Drops any queued pendingRunnable from the root before the new list goes in.
            removeCallbacks(pendingRunnable)
        }
        adapter?.run {
            // The message types' adapter lists each message as its list item.
            submitListAndRun(
                items.map { MessageListItem().apply { message = it } },
                MultiTaskRunnable(11, items, this@MessagesView)
            )
        }
    }

    fun setPinnedMessages(items: List<SelectableRoomMessage>) {
        binding.chatMessagePinned.run {
            // Cancels the pinned view's job before its views are replaced.
            job?.cancel()
            removeAllViews()
            // Only the first message is shown, and an empty list leaves the strip with no
            // children.
            items.firstOrNull()?.let { message ->
                val binding = ProfileBaseBinding.inflate(inflater)
                bindPinnedMessage(message, binding, callbacks)
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                addView(binding.root, params)
            }
        }
    }
}
