/*
 * After a reconnect, rebuilds the session from a fresh room snapshot and reconciles the speaker
 * store with the current seats. execute runs restoreStates first, writing room, game session, own
 * participant, seats and count into the session state and seat store. It then adds seated
 * participants to speakersStore, removes stored participants who no longer sit in any seat, and
 * fetches seat members the store still lacks. Last, the session's own participant is refreshed
 * from the store. Each later step reads the seat store or participant written by restoreStates, so
 * that call must come first.
 */
package io.garbebex.valtara.component.live.core.scenario.handler

import app.live.room.RoomEngine
import io.garbebex.valtara.component.live.core.scenario.FetchMembersAttributes
import io.garbebex.valtara.component.live.core.scenario.UpdateSeatsLabels
import io.garbebex.valtara.component.live.core.store.SeatStore
import io.garbebex.valtara.component.live.core.store.SpeakersStore
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.valtara.domain.entity.RoomSeat
import io.garbebex.valtara.domain.entity.game.GameChildSession
import io.valtara.domain.entity.room.RoomMediaType
import javax.inject.Inject
import app.valtara.mapping.ChatParticipantMapper
import app.filter.RtcEngineController
import app.room.state.RoomSessionState

class Reconnected @Inject constructor(
    private val roomActions: FetchMembersAttributes,
    chatParticipantMapper: ChatParticipantMapper,
    private val stateRestorer: UpdateSeatsLabels,
    private val mediaEngine: RtcEngineController
) {

    suspend fun execute(
        roomEngine: RoomEngine,
        roomSessionState: RoomSessionState,
        speakersStore: SpeakersStore,
        seatStore: SeatStore,
        room: Room,
        seats: List<RoomSeat>,
        count: Int,
        gameSession: GameChildSession?
    ) {
        restoreStates(roomEngine,roomSessionState,seatStore,room,seats,count,gameSession)
        // Collects the participants embedded in the snapshot seats, skipping empty placeholders;
        // the list is used only to fill the store.
        seats.map { it.participant }
            .filterNot { it.isEmptyParticipant() }
            .also { participants -> speakersStore.addParticipants(participants) }

        // Runs after the seated participants are added, so only members who left their seats are
        // dropped.
        removeSpeakersFromStore(seatStore,speakersStore)
        fetchMissingSpeakers(seatStore,speakersStore)
        updateMyMemberAttributes(speakersStore,roomSessionState)
    }

    private suspend fun fetchMissingSpeakers(
        seatStore: SeatStore,
        speakersStore: SpeakersStore
    ) {
        // Member ids of occupied seats not yet in the store; for example, seats A, B, C against
        // stored A, C, D leave only B to fetch.
        val seatMemberIds = seatStore.getSeats().filterNot { it.isEmptySeat }.mapNotNull { it.memberId }.toMutableList()
        val fetchedParticipants = speakersStore.getParticipants().map { it.memberId }
        seatMemberIds.removeAll(fetchedParticipants)
        // Avoids a remote call when every seated member is already stored.
        if(seatMemberIds.isEmpty()) return
        roomActions.execute(seatMemberIds).onSuccess { members ->
            speakersStore.addParticipants(members)
        }.onFailure { error ->
        }
    }

    private suspend fun removeSpeakersFromStore(
        seatStore: SeatStore,
        speakersStore: SpeakersStore
    ) {
        val seats = seatStore.getSeats()
        val participants = speakersStore.getParticipants()
        // Stored participants whose memberId matches no seat; for example, stored A, D against
        // seats A, B yields D.
        val exitedMembers = participants.filterNot { seats.any { seat-> seat.memberId == it.memberId} }.map { it.memberId }
        speakersStore.removeParticipants(exitedMembers)
    }

    private suspend fun restoreStates(
        roomEngine: RoomEngine,
        roomSessionState: RoomSessionState,
        seatStore: SeatStore,
        room: Room,
        seats: List<RoomSeat>,
        count: Int,
        gameSession: GameChildSession?
    ) {
        // Builds the session's own participant from room.myMember; updateMyMemberAttributes later
        // looks it up by this memberId.
        val participant = ChatParticipantMapper.toChatParticipant(room.myMember)
        roomSessionState.room = room
        roomSessionState.gameSession = gameSession
        roomSessionState.participant = participant
        seatStore.updateSeats(seats)
        roomSessionState.count = count
        stateRestorer.execute(roomEngine, roomSessionState,seatStore)
        // In audio rooms, a user without a seat gets local audio muted; nothing here unmutes a
        // seated user.
        if(room.mediaType == RoomMediaType.Audio) {
            val seatIds = seats.map { it.memberId }
            if(!seatIds.contains(participant.memberId)) {
                mediaEngine.muteLocalAudio(true)
            }
        }
    }

    private suspend fun updateMyMemberAttributes(
        speakersStore: SpeakersStore,
        roomSessionState: RoomSessionState
    ) {
        // Prefers the store's copy, which may have just been fetched; if none exists, the
        // participant mapped in restoreStates stays.
        val memberId = roomSessionState.participant.memberId
        val updatedParticipant = speakersStore.getParticipant(memberId)
        updatedParticipant?.also {
            roomSessionState.applyParticipant(updatedParticipant)
        }
    }
}
