/*
 * Renders one pinned chat message as an author avatar, name and text row, and hooks its click,
 * long click and avatar click into the supplied ValtaRaState. MessagesView drives the flow: during
 * setup it sets callbacks and commentsRules, then it inflates a ProfileBaseBinding with this
 * view's inflater and calls bindPinnedMessage. MessagesView cancels job before rebinding, and this
 * view cancels it again on detach.
 */
package io.garbebex.valtara.ui.view.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.audio.focus.ChatPermissionsKt
import app.chat.popup.MessageMenuPopup
import app.chat.popup.PinnedMessageClickHandler
import app.adapter3.DispatchingClickListener
import app.databinding3.ProfileBaseBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.room.message.SelectableRoomMessage
import app.room.message.Text
import app.valtara.state2.ValtaRaState

class PinnedMessageView : LinearLayout {

    /**
     * A scope on the main dispatcher for work tied to this view.
     */
    val scope = CoroutineScope(Dispatchers.Main)
    val inflater: LayoutInflater
    val messageHelper: MessageMenuPopup
    var callbacks: ValtaRaState? = null
    var job: Job? = null
    lateinit var commentsRules: ChatPermissionsKt

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflater = LayoutInflater.from(context)
        messageHelper = MessageMenuPopup(context)
    }

    fun bindPinnedMessage(
        message: SelectableRoomMessage,
        binding: ProfileBaseBinding,
        callbacks: ValtaRaState?
    ) {
        val roomMessage = message.message
        // The body must be Text; any other body type makes this cast throw.
        val text = roomMessage.body as Text
        val author = roomMessage.header.author

        val clickHandler = PinnedMessageClickHandler(callbacks, 0)
        binding.messageLayout.run {
            setOnClickListener(clickHandler)
            setOnLongClickListener(
                PinnedMessageLongClickListener(this@PinnedMessageView, message, binding, callbacks)
            )
        }

        // Avatar clicks pass the author along to the callbacks.
        val dispatchingClickListener = DispatchingClickListener(24, callbacks, author)
        binding.profileImage.run {
            setOnClickListener(dispatchingClickListener)
            setUserId(author.userId)
            setFirstName(author.name)
            setImageUri(author.avatarUrl)
        }
        binding.nameView.text = author.name
        // timeView shows the message text, not a time.
        binding.timeView.text = text.content
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops pending job work once the view leaves the window.
        job?.cancel()
    }

    companion object {
        /** The Compose compiler's stability marker under the name the Java PinnedMessageClickHandler / PinnedMessageLongClickListener reads (a no-op read there). */
        @JvmField
        val defaultValue: Int = 0
    }
}
