/*
 * A RoomEvent reporting that the sender with this id was muted.
 */
package app.liveroom.event

class SenderMuted(
    val senderId: String
) : RoomEvent()
