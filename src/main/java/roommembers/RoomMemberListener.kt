package roommembers

import app.delegate.BindableItem
import io.valtara.domain.entity.RoomMember

/**
 * Called with a member row's member when its action (the approve button of MemberListDelegate's kind 1 rows) is tapped.
 */
fun interface RoomMemberListener : BindableItem {
    fun invoke(member: RoomMember)
}
