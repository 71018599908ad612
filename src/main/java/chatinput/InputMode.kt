package chatinput

/**
 * The chat input's mode, as ChatInputBar's text field reads it: the placeholder hint it shows. Written from that
 * reader; nothing else is visible of it.
 */
interface InputMode {
    val hint: String
}

/** A mode with an action of its own: for the room owner the text field's leading icon runs it (ChatInputBar). */
interface ActionableInputMode : InputMode
