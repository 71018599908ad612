/*
 * Joins an alternate room over the socket and returns its attributes, which RoomAttributesMapper
 * builds from the acknowledgement's data. Unlike the other socket scenarios, an unexpected reply
 * is a failure here, since only a JoinAltRoom acknowledgement carries data to map.
 */
package io.garbebex.valtara.component.live.core.scenario

import roomusecase.RoomErrorMapper
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import app.valtara.mapping.RoomAttributesMapper
import app.valtara.mapping.ScenarioContext
import app.liveroom.event.RoomAttributes

class JoinAltRoomScenario(
    private val socketClient: RoomSocketManager,
    private val altRoomResolver: RoomAttributesMapper,
    context: ScenarioContext
) : RoomErrorMapper(context) {

    suspend fun execute(roomId: String): Either<RoomAttributes> {
        val acknowledgement = socketClient.sendMessage(
            RoomSocketMessage.JoinAltRoom(roomId = roomId)
        )
        return when (acknowledgement) {
            is RoomSocketMessageAck.JoinAltRoom -> {
                val resolvedData = altRoomResolver.toRoomAttributes(acknowledgement.data)
                Either.success(resolvedData)
            }
            is RoomSocketMessageAck.Error -> {
                Either.failure(toRoomException(acknowledgement))
            }
            else -> Either.failure(invalidBodyException())
        }
    }
}
