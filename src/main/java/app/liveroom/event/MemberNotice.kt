/*
 * A RoomAction that keeps a member's name for showing a notice.
 */
package app.liveroom.event

class MemberNotice(
    memberId: String,
    val memberName: String
) : RoomAction()
