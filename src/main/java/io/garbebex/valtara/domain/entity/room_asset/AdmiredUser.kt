package io.garbebex.valtara.domain.entity.room_asset

import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomMemberRole

/** The receiver of a quick gift, as the participant a gift request is addressed to. */
fun AdmiredUser(id: String, avatar: String, name: String): ChatParticipant =
    ChatParticipant(
        userId = id,
        memberId = id,
        username = name,
        name = name,
        image = avatar,
        role = RoomMemberRole.Listener,
    )
