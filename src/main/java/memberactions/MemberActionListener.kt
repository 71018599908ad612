package memberactions

import io.valtara.domain.entity.RoomMember

/**
 * A screen that hears what was done to a member in the room's member list: picked, long-pressed,
 * its profile opened, or hidden.
 */
interface MemberActionListener {
    fun onMemberSelected(member: RoomMember)
    fun onMemberLongClicked(member: RoomMember)
    fun onMemberProfileClicked(member: RoomMember)
    fun onMemberHidden(member: RoomMember)
}
