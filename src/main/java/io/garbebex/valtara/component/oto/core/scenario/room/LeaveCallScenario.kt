/*
 * Leaves the active RTC room and stops publishing without sending any socket message. It returns
 * success whether or not a room was active.
 */
package io.garbebex.valtara.component.oto.core.scenario.room

import app.call.errors.SelveRenAckMapper
import app.filter.RtcEngineController
import app.ui.support2.DbUtil
import io.garbebex.network.response.Either
import errors.CallErrorMapper

class LeaveCallScenario(
    errorTypeMapper: CallErrorMapper,
    private val roomController: RtcEngineController
) : SelveRenAckMapper(errorTypeMapper) {

    suspend fun execute(command: DbUtil?): Either<Unit> {
        if (roomController.activeRoom != null) {
            // The room is left before publishing stops, matching the order in EndCallScenario.
            roomController.leaveRoom(false)
            roomController.stopPublish()
        }
        return Either.success(Unit)
    }

}
