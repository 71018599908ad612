/*
 * A FrameLayout that hosts a ComposeView drawing ChatInputBar, with this view passed in as both
 * its ComposeCallbacks and its ChatInputListener. Each callback this view receives is forwarded to
 * the listener set through setChatActionListener or setMessageActionListener, and it is dropped
 * while that listener is null. setOwner and setRecordingEnabled pass straight to the
 * ChatInputViewModel, which is fetched from Koin on first use.
 */
package io.garbebex.valtara.ui.view.calls.chat.input

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import app.player.ui.ChatInputListener
import app.player.ui.ChatInputViewLambda
import app.player.ui.ComposeCallbacks
import org.koin.core.component.KoinComponent as ContainerComponent
import org.koin.core.Koin as DependencyContainer
import app.ui.support2.DbUtil as ContainerHolder
import kotlin.LazyThreadSafetyMode

class ChatInputViewCompose @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ContainerComponent, ComposeCallbacks, ChatInputListener {

    /**
     * Resolved from Koin on first access, either in the first composition or in an earlier
     * setOwner or setRecordingEnabled call. The synchronized lazy makes this view keep one
     * instance for its whole life.
     */
    private val chatInputViewModel: ChatInputViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<ChatInputViewModel>()
    }

    private var chatActionListener: ComposeCallbacks? = null

    private var messageActionListener: ChatInputListener? = null

    fun setChatActionListener(listener: ComposeCallbacks) {
        chatActionListener = listener
    }

    fun setMessageActionListener(listener: ChatInputListener) {
        messageActionListener = listener
    }

    fun setOwner(isOwner: Boolean) {
        chatInputViewModel.setIsOwner(isOwner)
    }

    init {
        // setContent only stores the content; ChatInputBar is composed once the ComposeView is
        // attached, and it fills this layout.
        addView(
            ComposeView(context).apply {
                setContent {
                    ChatInputBar(
                        viewModel = chatInputViewModel,
                        callbacks = this@ChatInputViewCompose,
                        listener = this@ChatInputViewCompose
                    )
                }
            },
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )
    }

    /**
     * Koin lookups by this component go to the container returned by ContainerHolder.current().
     */
    override fun getKoin(): DependencyContainer = ContainerHolder.current()

    override fun onClose() {
        chatActionListener?.onClose()
    }

    override fun onClear() {
        chatActionListener?.onClear()
    }

    override fun onSubmit() {
        chatActionListener?.onSubmit()
    }

    companion object {
        /** The view's input model (ChatInputViewLambda reads it). */
        @JvmStatic
        fun viewModelOf(view: ChatInputViewCompose): ChatInputViewModel = view.chatInputViewModel
    }

    fun setRecordingEnabled(isRecordingEnabled: Boolean) {
        chatInputViewModel.setRecordingEnabled(isRecordingEnabled)
    }

    override fun onSendClick() {
        messageActionListener?.onSendClick()
    }

    override fun onMessageClick(message: String) {
        messageActionListener?.onMessageClick(message)
    }

    override fun onMessageSelected(file: String) {
        messageActionListener?.onMessageSelected(file)
    }

    override fun onTextChanged(text: String) {
        messageActionListener?.onTextChanged(text)
    }
}
