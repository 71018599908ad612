/*
 * Asks the server to mute or unmute the local participant and, on success, applies that state
 * locally through RecordingVolumeController with the event's session. If the participant's muted
 * flag already equals the request, no message is sent, yet the local mute state is still applied.
 */
package io.garbebex.valtara.component.oto.core.scenario.camera

import app.call.errors.SelveRenAckMapper
import valtara.audio.RecordingVolumeController
import app.ui.support2.DbUtil
import errors.CallErrorMapper
import events.MuteEvent
import io.garbebex.network.response.Either
import io.garbebex.network.socket.paid.video.signals.SelveRenMessageAck
import io.garbebex.network.socket.paid.video.signals.SelveRenSocketMessage
import io.valtara.domain.core.call.SelveRenSocketManager
import java.security.InvalidParameterException
import javax.inject.Inject

class MuteMyselfScenario @Inject constructor(
    errorTypeMapper: CallErrorMapper,
    private val call: SelveRenSocketManager,
    private val muteController: RecordingVolumeController
) : SelveRenAckMapper(errorTypeMapper) {

    suspend fun execute(data: DbUtil): Either<Unit> {
        val muteEvent = data as? MuteEvent ?: throw InvalidParameterException()
        // True when nothing needs to change; for example, isMuted true with muted true skips the
        // socket call.
        val oldAction = muteEvent.session.sessionStore.localParticipant.isMuted == muteEvent.muted
        val setter = if (oldAction) SelveRenMessageAck.Success else call.sendMessage(SelveRenSocketMessage.CallMuteSelf(muteEvent.muted))

        // Any other ack result returns success without calling applyMuteState.
        return when (setter) {
            is SelveRenMessageAck.Error -> Either.failure(mapAckError(setter))
            SelveRenMessageAck.Success -> {
                muteController.applyMuteState(muteEvent.session, muteEvent.muted)
                Either.success(Unit)
            }
            else -> Either.success(Unit)
        }
    }
}
