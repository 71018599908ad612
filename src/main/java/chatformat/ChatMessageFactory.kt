package chatformat

/**
 * Turns a room chat message into the text its row shows. CylaRaFragment hands one to its
 * ChatMessagesAdapter (CylaRaDependencyProvider kind 0).
 */
class ChatMessageFactory {

    // GUESS: nothing in the tree shows the row format; the message's own text form is shown.
    fun format(message: Any?): CharSequence = message?.toString().orEmpty()
}
