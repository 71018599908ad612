package app.liveroom.event

import io.garbebex.valtara.domain.entity.ChatParticipant

/**
 * nonLoggedUsers is a count kept apart from the members list.
 */
data class RoomMembersEntity(val members: List<ChatParticipant>, val nonLoggedUsers: Int)
