/*
 * A RoomEvent reporting a new member by id and display name.
 */
package app.liveroom.event

class MemberAdded(
    val memberId: String,
    val memberName: String
) : RoomEvent()
