/*
 * Asks the server to mirror the local video and, when that succeeds, applies the mirror to the
 * local camera through RtcEngineController. The socket message is skipped when the local
 * participant's mirrored flag already matches the request. That case still counts as success, and
 * the camera is set anyway.
 */
package io.garbebex.valtara.component.oto.core.scenario.camera

import app.call.errors.SelveRenAckMapper
import app.ui.support2.DbUtil
import errors.CallErrorMapper
import events.MirrorEvent
import io.garbebex.network.response.Either
import io.garbebex.network.socket.paid.video.signals.SelveRenMessageAck
import io.garbebex.network.socket.paid.video.signals.SelveRenSocketMessage
import io.valtara.domain.core.call.SelveRenSocketManager
import java.security.InvalidParameterException
import javax.inject.Inject
import app.filter.RtcEngineController

class MirrorMyselfScenario @Inject constructor(
    errorTypeMapper: CallErrorMapper,
    private val call: SelveRenSocketManager,
    private val cameraController: RtcEngineController
) : SelveRenAckMapper(errorTypeMapper) {

    /**
     * A DbUtil that is not a MirrorEvent throws InvalidParameterException instead of returning a
     * failure.
     */
    suspend fun execute(data: DbUtil): Either<Unit> {
        val mirrorEvent = data as? MirrorEvent ?: throw InvalidParameterException()
        // For example, isMirrored false with mirrored true gives false here, so
        // CallMirrorSelf(true) is sent.
        val actionValue = mirrorEvent.session.sessionStore.localParticipant.isMirrored == mirrorEvent.mirrored
        val setter = if (actionValue) SelveRenMessageAck.Success
        else call.sendMessage(SelveRenSocketMessage.CallMirrorSelf(mirrorEvent.mirrored))

        // Ack results other than Success and Error return success without touching the camera.
        return when (setter) {
            is SelveRenMessageAck.Success -> {
                cameraController.setMirror(mirrorEvent.mirrored)
                Either.success(Unit)
            }
            is SelveRenMessageAck.Error -> Either.failure(mapAckError(setter))
            else -> Either.success(Unit)
        }
    }
}
