/*
 * Asks the server to end the call over the socket, then tears down the local RTC room if one is
 * active. It returns the result of the socket acknowledgement, whatever happens during teardown.
 */
package io.garbebex.valtara.component.oto.core.scenario.room

import app.call.errors.SelveRenAckMapper
import app.filter.RtcEngineController
import app.ui.support2.DbUtil
import io.garbebex.network.response.Either
import io.garbebex.network.socket.paid.video.signals.SelveRenMessageAck
import io.garbebex.network.socket.paid.video.signals.SelveRenSocketMessage
import io.valtara.domain.core.call.SelveRenSocketManager
import errors.CallErrorMapper

class EndCallScenario(
    errorTypeMapper: CallErrorMapper,
    private val callController: SelveRenSocketManager,
    private val roomController: RtcEngineController
) : SelveRenAckMapper(errorTypeMapper) {

    suspend fun execute(command: DbUtil?): Either<Unit> {
        val ackReason = callController.sendMessage(
            SelveRenSocketMessage.CallEnd
        )
        // The result is fixed before the room is touched, so an error acknowledgement still leads
        // to local teardown and is returned afterwards.
        val reponse = when (ackReason) {
            is SelveRenMessageAck.Error -> Either.failure(mapAckError(ackReason))
            else -> Either.success(Unit)
        }
        // With no active room there is nothing to leave, so the socket result is returned
        // unchanged.
        if (roomController.activeRoom == null)
            return reponse
        // The room is left before publishing stops, the same order the join and leave scenarios
        // use.
        roomController.leaveRoom(false)
        roomController.stopPublish()
        return reponse
    }
}
