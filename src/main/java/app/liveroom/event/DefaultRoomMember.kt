@file:JvmName("DefaultRoomMember")

package app.liveroom.event

import io.garbebex.valtara.domain.entity.ChatParticipant

/**
 * The stand-in participant (ChatParticipant.empty(): no ids, listener role) in the static form the
 * chat popup's Java code calls when it has no participant.
 */
fun defaultParticipant(): ChatParticipant = ChatParticipant.empty()
