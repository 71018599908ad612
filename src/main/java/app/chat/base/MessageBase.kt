package app.chat.base

import app.chat.message.MessageAttribute

/**
 * The body of a chat message: its text and its attribute; each kind of message extends it.
 */
abstract class MessageBase(
    open val content: String,
    open val attribute: MessageAttribute
)
