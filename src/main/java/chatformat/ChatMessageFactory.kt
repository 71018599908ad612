package chatformat

import app.room.message.Announcement
import app.room.message.Gift
import app.room.message.Intro
import app.room.message.SelectableRoomMessage
import app.room.message.Text

/**
 * Turns a room chat message into the text its row shows. CylaRaFragment hands one to its
 * ChatMessagesAdapter (CylaRaDependencyProvider kind 0).
 */
class ChatMessageFactory {

    // GUESS: nothing in the tree shows the row format: a comment shows its author's name and its text, a gift its
    // sender's name and the gift's title, an intro or announcement its text, anything else its own text form.
    fun format(message: Any?): CharSequence {
        val roomMessage = (message as? SelectableRoomMessage)?.message ?: return message?.toString().orEmpty()
        return when (val body = roomMessage.body) {
            is Text -> "${roomMessage.header.author.name}: ${body.content}"
            is Gift -> "${roomMessage.header.author.name}: ${body.asset.effect.title}"
            is Intro -> body.content
            is Announcement -> body.content
            else -> body.toString()
        }
    }
}
