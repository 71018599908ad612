package io.garbebex.valtara.component.oto.core.scenario.camera

import app.call.errors.SelveRenAckMapper
import app.ui.support2.DbUtil
import errors.CallErrorMapper
import events.FaceDetectionEvent
import io.garbebex.network.response.Either
import io.garbebex.network.socket.paid.video.signals.SelveRenMessageAck
import io.garbebex.network.socket.paid.video.signals.SelveRenSocketMessage
import io.valtara.domain.core.call.SelveRenSocketManager
import java.security.InvalidParameterException
import javax.inject.Inject

class FaceDetectionScenario @Inject constructor(
    errorTypeMapper: CallErrorMapper,
    private val call: SelveRenSocketManager
) : SelveRenAckMapper(errorTypeMapper) {

    suspend fun execute(data: DbUtil): Either<Unit> {
        val faceDetectionEvent = data as? FaceDetectionEvent ?: throw InvalidParameterException()
        val sessions = faceDetectionEvent.session
        // Only true or null, never false, so null is sent when face tracking is inactive (it runs
        // on the frames of the local camera).
        val isCapturing = if (sessions.sessionStore.localParticipant.isCameraOn) true else null
        val sendTime = sessions.sessionStore.localParticipant.isFaceDetected
        val receiveTime = faceDetectionEvent.detected
        // Nothing is sent when the state is already the requested one
        val frameTime = sendTime == receiveTime
        val setter = if (frameTime) SelveRenMessageAck.Success else call.sendMessage(
            SelveRenSocketMessage.CallFaceDetected(
                receiveTime,
                System.currentTimeMillis(),
                isCapturing
            )
        )
        // Only an Error ack fails. Success and any other ack count as success, and no local state
        // is changed here in either case.
        return when (setter) {
            SelveRenMessageAck.Success -> Either.success(Unit)
            is SelveRenMessageAck.Error -> Either.failure(mapAckError(setter))
            else -> Either.success(Unit)
        }
    }
}
