/*
 * A RoomEvent for a sent message; the message text may be null.
 */
package app.liveroom.event

class MessageSent(
    val senderId: String,
    val message: String?
) : RoomEvent()
