package app.chat.base

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.chat.message.LinkPreviewState
import app.chat.message.MessageAttribute

/**
 * The body of a chat message: its text and its attribute; each kind of message extends it.
 */
abstract class MessageBase(
    open val content: String,
    open val attribute: MessageAttribute
) {
    /**
     * The preview of the first link in the content, once its page metadata has arrived; a copy of
     * the message starts without it until the next fetch.
     */
    var linkPreview: LinkPreviewState? = null

    /** What the screen shows for the link preview; the chat manager pushes into it. */
    val linkPreviewState: MutableState<LinkPreviewState?> = mutableStateOf(null)

    fun toLinkPreviewState(): LinkPreviewState? = linkPreview
}
