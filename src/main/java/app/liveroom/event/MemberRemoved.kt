/*
 * A RoomEvent reporting that the member with this id left.
 */
package app.liveroom.event

class MemberRemoved(
    val memberId: String
) : RoomEvent()
