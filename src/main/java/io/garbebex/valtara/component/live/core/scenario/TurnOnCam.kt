/*
 * Turns the local camera on or off and keeps the room in step with it. When the room state's media
 * type is Unknown and the participant's camera flag differs from the request, the change is first
 * sent over the room socket, and its acknowledgement decides whether anything else happens;
 * otherwise the socket is skipped and treated as successful. On success the engine starts or stops
 * the preview. A member attribute change is then emitted through the event adapter when the
 * session's current media type is known.
 */
package io.garbebex.valtara.component.live.core.scenario

import roomusecase.RoomErrorMapper
import app.valtara.mapping.ScenarioContext
import app.liveroom.event.RoomMemberUpdate
import io.garbebex.valtara.component.live.core.RoomSession
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.valtara.component.live.core.util.SandboxEventAdapter
import io.garbebex.valtara.component.live.engine.RtcCloudVideoView
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import io.valtara.domain.entity.room.RoomMediaType
import app.filter.RtcEngineController

class TurnOnCam(
    private val socketClient: RoomSocketManager,
    private val rtcEngine: RtcEngineController,
    scenarioContext: ScenarioContext
) : RoomErrorMapper(scenarioContext) {

    suspend fun execute(
        roomSession: RoomSession,
        eventAdapter: SandboxEventAdapter,
        on: Boolean,
        mirror: Boolean,
        surfaceView: RtcCloudVideoView?
    ): Either<Unit> {
        val roomState = roomSession.roomState
        // The camera state is only signalled over the socket while the media type is unknown
        val socketRequestStatus = if (roomState.mediaType == RoomMediaType.Unknown) {
            // An unchanged camera flag skips the socket round trip, so repeating the same value
            // sends nothing.
            if (roomState.participant.isCameraOn != on) {
                socketClient.sendMessage(RoomSocketMessage.TurnOnCam(on))
            } else {
                RoomSocketMessageAck.Success
            }
        } else {
            RoomSocketMessageAck.Success
        }
        return when (socketRequestStatus) {
            is RoomSocketMessageAck.Success -> {
                // The surface view and mirror flag are passed only when starting the preview.
                if (on) {
                    rtcEngine.startCameraPreview(surfaceView, mirror)
                } else {
                    rtcEngine.stopCameraPreview()
                }
                // This reads the session's current media type rather than the snapshot checked
                // above, so the emit depends on the session at this moment.
                if (roomSession.currentMediaType() != RoomMediaType.Unknown) {
                    eventAdapter
                        .emitMemberAttributeChanged(
                            RoomMemberUpdate(
                                memberId = roomSession.localParticipant.memberId,
                                isCameraOn = on
                            )
                        )
                }

                Either(Unit)
            }

            is RoomSocketMessageAck.Error -> {
                Either.failure(toRoomException(socketRequestStatus))
            }

            is RoomSocketMessageAck.Timeout -> {
                // A timeout fails with a generic exception rather than a mapped room error.
                Either.failure(Exception(""))
            }

            else -> {
                // Any other acknowledgement returns success without touching the camera preview or
                // emitting an update.
                Either(Unit)
            }
        }
    }
}
