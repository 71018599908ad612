package chatui

/**
 * A chat list item whose click runs action; with no action the click does nothing.
 */
class ChatMessageItem(var action: (() -> Unit)? = null)
