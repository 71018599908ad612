package app.liveroom.event

import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomMemberRole

/** A participant with no user yet: empty ids and names, listener role, the class defaults. */
fun ChatParticipant.Companion.create(): ChatParticipant = ChatParticipant("", "", "", "", "", RoomMemberRole.Listener)
