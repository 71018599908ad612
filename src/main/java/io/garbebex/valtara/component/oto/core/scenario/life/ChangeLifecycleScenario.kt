/*
 * Turns a toggle command into an Online or Offline status and sends it as a CallChangeStatus
 * message over the call socket. An Error acknowledgement is converted to a failure through the
 * inherited mapAckError, and any other acknowledgement yields success.
 */
package io.garbebex.valtara.component.oto.core.scenario.life

import app.call.errors.SelveRenAckMapper
import app.toggle.ToggleOption
import app.ui.support2.DbUtil
import io.garbebex.network.entity.paid.video.ApiSelveRenStatus
import io.garbebex.network.response.Either
import io.garbebex.network.socket.paid.video.signals.SelveRenMessageAck
import io.garbebex.network.socket.paid.video.signals.SelveRenSocketMessage
import io.valtara.domain.core.call.SelveRenSocketManager
import java.security.InvalidParameterException
import errors.CallErrorMapper

class ChangeLifecycleScenario(
    errorTypeMapper: CallErrorMapper,
    private val callController: SelveRenSocketManager
) : SelveRenAckMapper(errorTypeMapper) {
    suspend fun execute(command: DbUtil?): Either<Unit> {
        // A null command or one that is not a ToggleOption throws InvalidParameterException
        // instead of returning a failure.
        val option = command as? ToggleOption ?: throw InvalidParameterException()
        val status = when (option.enabled) {
            true -> ApiSelveRenStatus.Online
            false -> ApiSelveRenStatus.Offline
        }
        val ackReason = callController.sendMessage(
            SelveRenSocketMessage.CallChangeStatus(status)
        )
        // Only Error counts as a failure; every other acknowledgement type falls through to
        // success.
        when (ackReason) {
            is SelveRenMessageAck.Error -> return Either.failure(mapAckError(ackReason))
            else -> Unit
        }
        return Either.success(Unit)
    }

}
