/*
 * A RoomEvent reporting that the sender with this id was blocked.
 */
package app.liveroom.event

class SenderBlocked(
    val senderId: String
) : RoomEvent()
