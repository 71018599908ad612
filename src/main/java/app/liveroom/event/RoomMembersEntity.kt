/*
 * Pairs the listed member profiles with a separate non-logged user count.
 */
package app.liveroom.event

import io.garbebex.valtara.domain.entity.RoomMemberProfile

data class RoomMembersEntity(val members: List<RoomMemberProfile>, val nonLoggedUsers: Int)
