package io.garbebex.valtara.component.live.core.scenario.handler

import app.filter.RtcEngineController
import app.live.room.RoomEngine
import app.room.state.RoomSessionState
import app.rooms.join.RoomJoinExtraOptions
import io.garbebex.valtara.component.live.core.scenario.FetchMembersAttributes
import io.garbebex.valtara.component.live.core.scenario.UpdateCdn
import io.garbebex.valtara.component.live.core.scenario.UpdateSeatsLabels
import io.garbebex.valtara.component.live.core.store.SeatStore
import io.garbebex.valtara.component.live.core.store.SpeakersStore
import io.garbebex.valtara.component.live.core.util.MixingControllerWrapper
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.domain.entity.RoomSeat
import io.valtara.domain.entity.room.RoomMediaType
import javax.inject.Inject

class SeatTableChangedHandler @Inject constructor(
    val liveRoomRepository: FetchMembersAttributes,
    val roomOwnerActions: UpdateCdn,
    val liveRoomController: RtcEngineController,
    val audioController: MixingControllerWrapper,
    val seatUpdater: UpdateSeatsLabels
) {

    suspend fun execute(
        roomEngine: RoomEngine,
        roomSessionState: RoomSessionState,
        seatStore: SeatStore,
        speakersStore: SpeakersStore,
        seats: List<RoomSeat>
    ): Boolean {

        // when multiple-sources publish is canceled we can count of seats on seat will be changed
        val canMultiplySourcesBefore = roomEngine.canMultiplySources()
        // The "before" flag must be read before the stores change. Read afterwards, it would
        // always equal the "after" flag and no publish change would ever run.
        seatStore.updateSeats(seats)
        speakersStore.addParticipants(seats.map { it.participant }.filter { !it.isEmptyParticipant() })

        // Runs after the seated participants are added, so the store ends up holding only members
        // who currently occupy a seat.
        removeSpeakersFromStore(seatStore, speakersStore)

        // fetch from repository the attributes for members, that are not available
        // into store, those members can assign to the seat
        fetchMissingSpeakers(seatStore, speakersStore)

        // refresh the current state of the room
        updateMyMemberAttributes(speakersStore, roomSessionState)

        // update labels for remaining users on the seats
        seatUpdater.execute(roomEngine, roomSessionState, seatStore)

        // if the current member is owner then update the cdn mixing stream
        if (roomSessionState.participant.role == RoomMemberRole.Owner) {
            // Runs before the flag check, so the owner's mixing config follows every seat change.
            roomOwnerActions.updateMixingConfig(roomSessionState, seatStore, speakersStore)
        }

        // the engine can detect when count of sources to mix will be changed
        // if so then we need to enable or disable camera/microphone
        val canMultiplySourcesAfter = roomEngine.canMultiplySources()
        // Returns true only when the flag flipped and streams were published or unpublished. Label
        // and mixing updates above still run on every call.
        if (canMultiplySourcesBefore == canMultiplySourcesAfter) {
            // don't people  count on the seats has been changed
            return false
        }

        // Reads the same engine flag as canMultiplySourcesAfter. Execution only gets here when
        // that flag flipped, so true means it went from false to true.
        val isCurrentMemberOnSeat = roomEngine.canMultiplySources()
        if (isCurrentMemberOnSeat) {
            // current member has been added to a Seat
            // so lets publish stream
            onAddedToSeat(roomEngine, roomSessionState, seatStore, speakersStore)
        } else {
            // current member has removed from a Seat
            // so lets un publish all streams
            if (roomSessionState.getRoomMediaType() == RoomMediaType.Video) {
                liveRoomController.stopCameraPreview()
                if (liveRoomController.isStreamPublishing) {
                    liveRoomController.stopPublish()
                }
                // Leaves only when a room is active, so repeated removals don't call leaveRoom
                // twice.
                val isJoinedRoom = liveRoomController.activeRoom != null
                if (isJoinedRoom) {
                    liveRoomController.leaveRoom(false)
                }
            } else {
                // Media types other than Video and Audio get no unpublish step.
                if (roomSessionState.getRoomMediaType() == RoomMediaType.Audio) {
                    liveRoomController.switchRole(false)
                    val isMuted = roomSessionState.participant.isMuted
                    audioController.muteLocalMic(roomEngine, isMuted)
                }
            }
        }
        return true
    }

    // we need to fetch members their attributes, if there are members which attributes
    // not available into {@link SpeakersStore}
    suspend fun fetchMissingSpeakers(seatStore: SeatStore, speakersStore: SpeakersStore) {
        val seats = seatStore.getSeats().filter { !it.isEmptySeat }
        val memberIdsAdded = seats.mapNotNull { it.memberId }.toMutableList()
        // remove ids of members, those already has been added into speakers store
        memberIdsAdded.removeAll(speakersStore.getParticipants().map { it.memberId })

        if (memberIdsAdded.isNotEmpty()) {
            // A failed fetch is ignored. Those members stay missing from the store, and the ids
            // are recomputed and requested again on the next seat change.
            liveRoomRepository.execute(memberIdsAdded)
                .onSuccess { speakersStore.addParticipants(it) }
                .onFailure { }
        }
    }

    // speakers to be mixed only if CDN mixing is needed
    suspend fun getSpeakersToMix(
        roomSessionState: RoomSessionState,
        seatStore: SeatStore,
        speakersStore: SpeakersStore
    ): List<ChatParticipant> {
        // in case current member is not owner then there is no reason
        // to choose members
        if (roomSessionState.participant.role != RoomMemberRole.Owner) {
            // Non-owners get an empty list, so startPublish receives no speakers and no remote
            // audio is muted below.
            return emptyList()
        }
        val speakers = speakersStore.getParticipants()
        return seatStore.getSeats()
            .filter { !it.isEmptySeat }
            .mapNotNull { seat -> speakers.find { it.memberId == seat.memberId } }
    }

    // 1. join the room if participant is not joined yet
    // 2. publish streams based on media type (audio/video)
    suspend fun onAddedToSeat(
        roomEngine: RoomEngine,
        roomSessionState: RoomSessionState,
        seatStore: SeatStore,
        speakersStore: SpeakersStore
    ) {
        liveRoomController.stopCameraPreview()

        val activeRoom = liveRoomController.activeRoom
        if (activeRoom == null) {
            val extraOptions = RoomJoinExtraOptions(
                roomSessionState.getRoomMediaType() == RoomMediaType.Audio
            )
            // Throws when not yet joined and the session has no room. The exception propagates out
            // of execute after the stores were already updated.
            liveRoomController.joinRoom(
                roomSessionState.room?.id ?: throw RuntimeException("Cant join to the room. Room is not active"),
                roomSessionState.participant.memberId,
                roomSessionState.label,
                roomSessionState.getRoomMediaType(),
                true,
                extraOptions
            )
        }

        // If a stream is already publishing, the role switch and mute state below are not
        // reapplied.
        if (liveRoomController.isStreamPublishing) {
            // stream is already being published
            return
        }

        if (roomSessionState.getRoomMediaType() == RoomMediaType.Audio) {
            liveRoomController.switchRole(true)
            val isMuted = roomSessionState.participant.isMuted
            audioController.muteLocalMic(roomEngine, isMuted)
        } else {
            val speakers = getSpeakersToMix(roomSessionState, seatStore, speakersStore)
            val pushUrl = roomSessionState.room?.pushUrl ?: ""
            val isMuted = roomSessionState.participant.isMuted
            liveRoomController.startPublish(
                speakers, pushUrl, isMuted, roomSessionState.getRoomMediaType()
            )
            speakers.forEach { speaker ->
                liveRoomController.muteRemoteAudio(speaker.memberId, speaker.isPaused)
            }
        }
    }

    // remove from speakers store participants whose are no longer on a seats
    suspend fun removeSpeakersFromStore(
        seatStore: SeatStore, speakersStore: SpeakersStore
    ) {
        val seats = seatStore.getSeats()
        val speakers = speakersStore.getParticipants()
        speakersStore.removeParticipants(
            ArrayList<String>(speakers.filter { speaker ->
                seats.find { it.memberId == speaker.memberId } == null
            }.map { it.memberId })
        )
    }

    // populate 'RoomSessionState' with data from 'SpeakersStore'
    suspend fun updateMyMemberAttributes(
        speakersStore: SpeakersStore, roomSessionState: RoomSessionState
    ) {

        val participantId = roomSessionState.participant.memberId
        val participant = speakersStore.getParticipant(participantId)
        // A member not in the store, for example one just removed because they have no seat,
        // leaves the session state unchanged.
        participant?.let {
            roomSessionState.applyParticipant(it)
        }
    }
}
