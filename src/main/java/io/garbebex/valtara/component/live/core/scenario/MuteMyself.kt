/*
 * Sets the local user's own mute state in three stages: it records the choice with the activity
 * sync manager, gets an acknowledgement from the room socket or locally, then on success mutes the
 * local audio path. An Unknown media type goes through the socket, and any other type updates the
 * local participant and event adapter directly. Video in the current or secondary slot sends the
 * final mute to the RTC engine controller, otherwise to the mixing controller wrapper.
 */
package io.garbebex.valtara.component.live.core.scenario

import roomusecase.RoomErrorMapper
import app.filter.RtcEngineController
import app.live.room.RoomEngine
import app.liveroom.event.RoomMemberUpdate
import app.valtara.mapping.ScenarioContext
import io.garbebex.valtara.component.live.core.util.MixingControllerWrapper
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.valtara.component.live.core.util.SandboxEventAdapter
import io.garbebex.valtara.component.live.v1_dependent.RoomActivitySyncManager
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import io.valtara.domain.entity.room.RoomMediaType

class MuteMyself(
    private val messageSender: RoomSocketManager,
    private val mediaUpdater: MixingControllerWrapper,
    private val localAudio: RtcEngineController,
    private val audioController: RoomActivitySyncManager,
    context: ScenarioContext
) : RoomErrorMapper(context) {

    suspend fun execute(room: RoomEngine, eventAdapter: SandboxEventAdapter, muted: Boolean): Either<Unit> {
        // This runs before any ack is known, so it is applied even when the call later returns a
        // failure.
        audioController.setSpeakingTracking(muted)
        val ack = when (room.getCurrentMediaType()) {
            RoomMediaType.Unknown -> {
                // The send is skipped when the state already matches: with isMuted true and muted
                // true, the result is Success without a message, yet the local mute below still
                // runs.
                if (room.localParticipant.isMuted == muted) {
                    RoomSocketMessageAck.Success
                } else {
                    val myself = RoomSocketMessage.MuteMyself(isMuted = muted)
                    messageSender.sendMessage(message = myself)
                }
            }
            else -> {
                // For known media types no socket message is sent. The local participant takes the
                // change, which is reported to the event adapter and always succeeds.
                room.localParticipant.isMuted = muted
                eventAdapter.emitMemberAttributeChanged(
                    RoomMemberUpdate(
                        memberId = room.localParticipant.memberId,
                        isMuted = muted
                    )
                )
                RoomSocketMessageAck.Success
            }
        }
        when (ack) {
            is RoomSocketMessageAck.Error -> {
                return Either.failure(ack.toRoomException())
            }
            RoomSocketMessageAck.Success -> {
                // Video wins if it is in either slot, so a current type of Unknown with a
                // secondary type of Video still goes to muteLocalAudio.
                when {
                    room.getCurrentMediaType() == RoomMediaType.Video ||
                        room.getSecondaryMediaType() == RoomMediaType.Video -> {
                        localAudio.muteLocalAudio(mute = muted)
                    }
                    else -> {
                        mediaUpdater.muteLocalMic(room, muted)
                    }
                }
            }
            else -> {
                // no op
            }
        }
        return Either.success(Unit)
    }
}
