/*
 * Converts a socket-level RSeat into a domain RoomSeat, with an always-empty label and the member
 * converted by the injected participant mapper.
 */
package app.valtara.mapping

import io.garbebex.valtara.domain.entity.RoomSeat
import io.garbebex.valtara.domain.entity.RoomSeatState
import io.garbebex.network.entity.rooms.socket.RSeat
import io.garbebex.network.entity.rooms.socket.RSeatState

class RoomSeatMapper(val participantMapper: ChatParticipantMapper2) {
    fun map(model: RSeat): RoomSeat {
        return RoomSeat(
            id = model.id,
            memberId = model.memberId,
            state = when (model.state) {
                // The when has no else, so it must name every RSeatState value; a new state fails
                // to compile until it is mapped here.
                RSeatState.Locked -> RoomSeatState.Locked
                RSeatState.Open -> RoomSeatState.Open
            },
            participant = participantMapper.toChatParticipant(model.member),
            label = "",
            isPlayerSeat = model.isPlayerSeat ?: false
        )
    }
}
