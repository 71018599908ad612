/*
 * Applies one member-attribute update to the room session. It measures online and paused changes
 * against the speakers store, then writes the update into that store. When the event concerns the
 * local member, it copies any non-null fields onto the session's participant and switches the
 * microphone. Otherwise it switches that remote member's audio. Finally, it lets the owner
 * republish the CDN stream.
 */
package io.garbebex.valtara.component.live.core.scenario.handler

import app.filter.RtcEngineController
import app.live.room.RoomEngine
import app.liveroom.event.RoomMemberUpdate
import app.room.state.RoomSessionState
import io.garbebex.valtara.component.live.core.store.SeatStore
import io.garbebex.valtara.component.live.core.store.SpeakersStore
import io.garbebex.valtara.component.live.core.util.MixingControllerWrapper
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.valtara.domain.entity.room.RoomMediaType

class MemberAttributesChanged(
    private val audioController: MixingControllerWrapper,
    private val rtcEngine: RtcEngineController,
) {

    suspend fun execute(
        roomEngine: RoomEngine,
        state: RoomSessionState,
        speakersStore: SpeakersStore,
        seatsStore: SeatStore,
        event: RoomMemberUpdate,
    ) {
        // Both flags are read before updateMemberAttributes so they compare against the pre-event
        // store. A missing participant or a null event field counts as changed when the other side
        // is non-null.
        val onlineChanged = isOnlineChanged(speakersStore, event)
        var pausedChanged = isPausedChanged(speakersStore, event)

        speakersStore.updateMemberAttributes(event)

        // These engine values are captured before any writes below and serve as the baseline for
        // the local mute and pause checks.
        val local = roomEngine.localParticipant()
        val currentIsMuted = local.isMuted
        val currentIsPaused = local.isPaused

        // Apply A/V deltas and update user session flags
        if (local.memberId == event.memberId) {
            event.avatarEffectId?.let { state.participant.avatarEffectId = it }
            event.bubbleEffectId?.let { state.participant.bubbleEffectId = it }
            event.entranceEffectId?.let { state.participant.entranceEffectId = it }
            event.ribbonEffectId?.let { state.participant.ribbonEffectId = it }
            event.tagEffectId?.let { state.participant.tagEffectId = it }
            event.image?.let { state.participant.image = it }
            event.isMuted?.let { state.participant.isMuted = it }
            event.isCameraOn?.let { state.participant.isCameraOn = it }
            event.isOnline?.let { state.participant.isOnline = it }
            event.name?.let { state.participant.name = it }
            event.role?.let { state.participant.role = it }
            event.username?.let { state.participant.username = it }
            val isMuted = event.isMuted
            // Audio is switched only when the event carries a mute value that differs from the
            // engine's. For example, engine muted with event false unmutes, while false against
            // false does nothing.
            if (isMuted != null && currentIsMuted != isMuted) {
                if (roomEngine.mediaType() == RoomMediaType.Video) {
                    rtcEngine.muteLocalAudio(isMuted)
                } else {
                    // Non-video rooms mute the microphone through the mixing controller
                    audioController.muteLocalMic(roomEngine, isMuted)
                }
            }
            val isHandRaised = event.isPaused
            // For the local member the paused flag is recomputed against the engine's value
            // instead of the store's, and a null isPaused keeps the store-based result.
            if (isHandRaised != null) {
                pausedChanged = currentIsPaused != isHandRaised
            }
        } else {
            val isHandRaised = event.isPaused
            // A remote member's audio is muted or unmuted to match isPaused, only when that flag
            // changed and the event actually carries it.
            if (pausedChanged && isHandRaised != null) {
                rtcEngine.muteRemoteAudio(event.memberId, isHandRaised)
            }
        }

        // Role is read after the copy above, so an event making the local member Owner republishes
        // in the same call.
        if (state.participant.role == RoomMemberRole.Owner && (onlineChanged || pausedChanged)) {
            // Republish the CDN stream with the participants on occupied seats
            val speakers = speakersStore.getParticipants()
            // Keeps seat order and drops empty seats and seated members not found among speakers,
            // so seats [A, empty, B] with only A speaking give [A].
            val participants =
                seatsStore
                    .getSeats().filter { !it.isEmptySeat }.mapNotNull { seat ->
                        speakers.firstOrNull { it.memberId == seat.memberId }
                    }
            rtcEngine.updateCdnPublish(
                participants, state.room?.pushUrl ?: "",
                state.getRoomMediaType()
            )
        }
    }

    private suspend fun isOnlineChanged(
        speakersStore: SpeakersStore,
        attributeChanged: RoomMemberUpdate
    ) =
        speakersStore.getParticipant(attributeChanged.memberId)
            ?.isOnline != attributeChanged.isOnline

    private suspend fun isPausedChanged(
        speakersStore: SpeakersStore,
        attributeChanged: RoomMemberUpdate
    ) =
        speakersStore.getParticipant(attributeChanged.memberId)
            ?.isPaused != attributeChanged.isPaused
}
