package invite

/**
 * An invite state tied to a room; [roomId] is the room that messages are sent to.
 */
interface InviteState {
    fun roomId(): String
}
