package app.liveroom.event

import io.garbebex.valtara.domain.entity.ChatParticipant

/** A member joined the room (the collector maps MemberJoined here). */
class HostChanged(val host: ChatParticipant) : RoomEvent()
