package app.liveroom.event

import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomMemberRole

/**
 * A participant with no id, name or image, holding the listener role; stands in until a call
 * has a real participant.
 */
fun ChatParticipant.Companion.empty(): ChatParticipant =
    ChatParticipant("", "", "", "", "", RoomMemberRole.Listener)
