/*
 * Pauses and resumes a live room session by pairing socket messages sent through RoomSocketManager
 * with calls on the RtcEngineController. pause and resume read the shared RoomSessionState and
 * choose steps from the media type, whether the user is on a seat, and the PAUSE_LIVE_ROOM toggle,
 * then hand off to pauseStream, pauseRoom and resumeRoom. pauseStream sets participant.isPaused
 * before the socket ack arrives and restores it on an error ack. resumeRoom rejoins RTC as a
 * broadcaster and publishes again, mixing in the host's seated speakers from getSpeakersToMix.
 */
package io.garbebex.valtara.component.live.core.scenario

import app.activitycallbacks.ActivityListenerHub
import app.featureconfig.RemoteFeatureConfig
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.valtara.component.live.core.RoomSession
import io.garbebex.valtara.component.live.core.store.SeatStore
import io.garbebex.valtara.component.live.core.store.SpeakersStore
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.ui.LiveRoomActivity
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomPauseReason
import io.valtara.domain.entity.room.RoomStatus
import roomusecase.RoomErrorMapper
import app.rooms.join.RoomJoinExtraOptions
import app.room.state.RoomSessionState
import app.filter.RtcEngineController
import app.valtara.mapping.ScenarioContext

/**
 * Scenario responsible for pausing, resuming, and re-syncing a live-room session.
 * Coordinates between [RtcEngineController] and [RoomSocketManager].
 */
class PauseResumeSession(
    val liveRoom: RtcEngineController,
    val socketSender: RoomSocketManager,
    val activityProvider: ActivityListenerHub,
    val featureToggles: RemoteFeatureConfig,
    scenarioContext: ScenarioContext,
) : RoomErrorMapper(scenarioContext) {

    suspend fun getSpeakersToMix(
        roomState: RoomSessionState,
        seatStore: SeatStore,
        speakersStore: SpeakersStore,
    ): List<ChatParticipant> {
        // A non-owner always gets an empty list, so resumeRoom publishes with no speakers to mix
        // for them.
        if (roomState.participant.role != RoomMemberRole.Owner) return emptyList()

        val speakers = speakersStore.getParticipants()

        // The result keeps seat order. A seat whose memberId matches no speaker is dropped, and
        // when speakers share a memberId, find takes the first one.
        return seatStore.getSeats()
            .filter { !it.isEmptySeat }
            .mapNotNull { seat ->
                speakers.find { it.memberId == seat.memberId }
            }
    }

    /**
     * Pauses an active room, disconnecting RTC and optionally pausing the stream.
     */
    suspend fun pause(
        roomSession: RoomSession,
        roomState: RoomSessionState,
        pauseType: RoomPauseReason,
    ): Either<Unit> {
        val isVideoRoom = roomState.getRoomMediaType() == RoomMediaType.Video
        val isLiveOnStage = roomSession.isOnSeat()

        // All three must hold. For example, an audio room with the user on a seat and the toggle
        // on gives false.
        val shouldPauseRoom = isVideoRoom && isLiveOnStage &&
            (featureToggles.isEnabled(GarbebexFeature.PAUSE_LIVE_ROOM))

        // Close the Live Room screen when a session exists and its media type is known.
        if (roomState.hasRoom() && roomState.mediaType != RoomMediaType.Unknown) {
            (activityProvider.getActivity() as? LiveRoomActivity)?.finish()
        }

        // Only proceed when a session is present and its media type is Unknown
        if (roomState.hasRoom() && roomState.mediaType == RoomMediaType.Unknown) {
            // This is reached only when mediaType is Unknown, so the earlier finish block has not
            // run. isVideoRoom comes from getRoomMediaType(), not from the mediaType field.
            when (pauseType) {
                RoomPauseReason.Lifecycle -> {
                    if (isVideoRoom) pauseStream(roomState, isPaused = true)
                    // Passing isFinishing false sends only the socket message, so RTC stays joined
                    // and keeps publishing.
                    if (shouldPauseRoom) pauseRoom(pauseType, isFinishing = false)
                    return Either.success(Unit)
                }
                RoomPauseReason.Page, RoomPauseReason.Button -> {
                    if (shouldPauseRoom) {
                        // With isFinishing true, the RTC room is left and publishing stops.
                        // pauseRoom as shown always returns success, so the activity is finished
                        // whenever this branch runs.
                        val response = pauseRoom(pauseType, isFinishing = true)
                        if (response.isSuccess) {
                            (activityProvider.getActivity() as? LiveRoomActivity)?.finish()
                        }
                        return response
                    } else {
                        roomSession.setAudioEnabled(false)
                        (activityProvider.getActivity() as? LiveRoomActivity)?.finish()
                        // Audio is disabled and the screen is closed, but the result is still a
                        // failure carrying this message.
                        return Either.failure(Exception("Pause session not available"))
                    }
                }
                // Other reasons (GoBackground, GoVelveTra) leave the session as it is.
                else -> return Either.success(Unit)
            }
        } else {
            return Either.success(Unit)
        }
    }

    suspend fun pauseRoom(
        pauseType: RoomPauseReason,
        isFinishing: Boolean
    ): Either<Unit> {
        // The reason is sent as its toString text, and the send result is not inspected.
        val message = RoomSocketMessage.PauseRoom(pauseType.toString())
        socketSender.sendMessage(message)
        if (!isFinishing) return Either.success(Unit)

        // Each teardown step is guarded, so a room already left or a stream not publishing is
        // skipped.
        if (liveRoom.activeRoom != null) {
            liveRoom.leaveRoom(offline = false)
        }
        if (liveRoom.isStreamPublishing) {
            liveRoom.stopPublish()
        }
        return Either.success(Unit)
    }

    suspend fun pauseStream(
        roomState: RoomSessionState,
        isPaused: Boolean
    ): Either<Unit> {
        // Skip if no change needed
        if (roomState.participant.isPaused == isPaused) {
            return Either.success(Unit)
        }

        // The flag is set before the ack so the state shows the requested value while the message
        // is in flight.
        roomState.participant.isPaused = isPaused

        val message = RoomSocketMessage.PauseStream(isPaused)
        val resultPayload = socketSender.sendMessage(message)
        // An ack that is neither Success nor Error counts as success. It keeps the new flag but
        // leaves the RTC stream untouched.
        return when (resultPayload) {
            is RoomSocketMessageAck.Success -> {
                if (isPaused) {
                    liveRoom.pauseStream()
                } else {
                    liveRoom.resumeStream()
                }
                Either.success(Unit)
            }
            is RoomSocketMessageAck.Error -> {
                // Restoring the old flag lets a later call with the same isPaused pass the
                // early-return check instead of being skipped.
                roomState.participant.isPaused = !isPaused
                Either.failure(toRoomException(resultPayload))
            }
            else -> Either.success(Unit)
        }
    }

    /**
     * Resumes a previously paused room, reconnecting RTC and optionally unpausing the stream.
     *
     * @param forcePause Resume even when the session's media type is not Unknown.
     */
    suspend fun resume(
        roomSession: RoomSession,
        roomState: RoomSessionState,
        seatStore: SeatStore,
        speakersStore: SpeakersStore,
        forcePause: Boolean,
    ): Either<Unit> {
        // Only resume when a session is present and its media type is Unknown, unless forced.
        if (!roomState.hasRoom() ||
            (roomState.mediaType != RoomMediaType.Unknown && !forcePause)
        ) {
            return Either.success(Unit)
        }

        val ffEnablePauseRoom = featureToggles.isEnabled(GarbebexFeature.PAUSE_LIVE_ROOM)
        val isVideoRoom = roomState.getRoomMediaType() == RoomMediaType.Video
        val room = roomState.room
        // A null room or status counts as not paused.
        val shouldBePaused = room?.roomStatus?.isPaused() == true
        val isLiveOnStage = roomSession.isOnSeat()
        val shouldResumeRoom =
            isLiveOnStage && roomState.getRoomMediaType() == RoomMediaType.Video &&
                (ffEnablePauseRoom)

        // For video rooms the stream is unpaused whatever the seat or toggle state. The result of
        // this call is ignored.
        if (isVideoRoom) pauseStream(roomState, isPaused = false)
        if (shouldResumeRoom && room != null) {
            // clearSeats' result decides whether resumeRoom does any work.
            val seatsCleared = roomSession.clearSeats()
            resumeRoom(room, seatsCleared, roomState, seatStore, speakersStore, shouldBePaused)
        }

        // Resetting to Unknown only when the toggle is on lets a later pause or unforced resume
        // pass its Unknown check.
        if (ffEnablePauseRoom) roomState.mediaType = RoomMediaType.Unknown

        // The results of pauseStream and resumeRoom are discarded, so resume always reports
        // success.
        return Either.success(Unit)
    }

    suspend fun resumeRoom(
        room: Room,
        seatsCleared: Boolean,
        roomState: RoomSessionState,
        seatStore: SeatStore,
        speakersStore: SpeakersStore,
        shouldBePaused: Boolean
    ): Either<Unit> {
        // Nothing happens unless the seats were cleared and the status is not Active. For example,
        // cleared seats in a paused room lead to a ResumeRoom message, a rejoin, publishing, a
        // mute sync and a camera message.
        if (seatsCleared && room.roomStatus != RoomStatus.Active) {
            val message = RoomSocketMessage.ResumeRoom()
            socketSender.sendMessage(message)
            // The ResumeRoom message goes out even when shouldBePaused is false, but the RTC
            // rejoin follows only for a room whose status reported paused.
            if (!shouldBePaused) return Either.success(Unit)

            // The flag passed here is true only for audio rooms.
            val joinOptions = RoomJoinExtraOptions(
                roomState.getRoomMediaType() == RoomMediaType.Audio
            )
            liveRoom.joinRoom(
                roomId = room.id,
                memberId = roomState.participant.memberId,
                dataToken = roomState.label,
                mediaType = roomState.getRoomMediaType(),
                isBroadcaster = true,
                extraOptions = joinOptions
            )

            val dedicatedSpeakers = getSpeakersToMix(roomState, seatStore, speakersStore)
            // A missing pushUrl is passed as an empty string.
            liveRoom.startPublish(
                speakers = dedicatedSpeakers,
                pushUrl = room.pushUrl ?: "",
                isMuted = roomState.participant.isMuted,
                mediaType = room.mediaType
            )

            // Re-sync mutes for host
            dedicatedSpeakers.forEach { speaker ->
                liveRoom.muteRemoteAudio(speaker.memberId, speaker.isMuted)
            }

            // Notify backend of current camera state
            val cameraMessage = RoomSocketMessage.TurnOnCam(liveRoom.isCameraOn())
            // The camera state is read after publishing starts.
            socketSender.sendMessage(cameraMessage)
        }

        return Either.success(Unit)
    }
}
