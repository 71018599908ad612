package app.liveroom.event

import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomMemberRole

/** A participant with no user yet: the placeholder ids "-1" (isEmptyParticipant), empty names, listener role, the class defaults. */
fun ChatParticipant.Companion.create(): ChatParticipant = ChatParticipant("-1", "-1", "", "", "", RoomMemberRole.Listener)
