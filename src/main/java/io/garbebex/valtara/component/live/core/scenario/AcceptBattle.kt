package io.garbebex.valtara.component.live.core.scenario

import roomusecase.RoomErrorMapper
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import app.valtara.mapping.ScenarioContext

class AcceptBattle(
    private val socketClient: RoomSocketManager,
    scenarioContext: ScenarioContext,
) : RoomErrorMapper(scenarioContext) {
    /**
     * Executes the `AcceptBattle` operation.
     *
     * @param battleId The unique identifier of the battle to accept or reject.
     * @param accept Indicates whether to accept (`true`) or reject (`false`) the battle invitation.
     * @return An [Either] instance containing the result of the operation.
     */
    suspend fun execute(battleId: String, accept: Boolean, giveSeatToOther: Boolean): Either<Unit> {
        // Only an accept carries giveSeatToOther; a reject sends just the battle id and ignores
        // that flag.
        val socketResult =
            when (accept) {
                true -> {
                    socketClient.sendMessage(RoomSocketMessage.PrinoTroAccept(battleId, giveSeatToOther))
                }
                false -> {
                    socketClient.sendMessage(RoomSocketMessage.PrinoTroReject(battleId))
                }
            }

        // Only an Error ack becomes a failure. Success and any other ack type are both reported as
        // success.
        return when (socketResult) {
            is RoomSocketMessageAck.Success -> {
                Either.success(Unit)
            }
            is RoomSocketMessageAck.Error -> {
                Either.failure(socketResult.toRoomException())
            }
            else -> Either.success(Unit)
        }
    }
}
