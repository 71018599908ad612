/*
 * Builds the list of seated speakers to mix and pushes it, with the room's push URL and media
 * type, to the RTC controller, then sets each mixed speaker's remote audio mute from its paused
 * flag.
 */
package io.garbebex.valtara.component.live.core.scenario

import roomusecase.RoomErrorMapper
import io.garbebex.valtara.component.live.core.store.SeatStore
import io.garbebex.valtara.component.live.core.store.SpeakersStore
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomMemberRole
import app.valtara.mapping.ScenarioContext
import app.filter.RtcEngineController
import app.room.state.RoomSessionState

class UpdateCdn(
    private val cdnPublisher: RtcEngineController,
    scenarioContext: ScenarioContext,
) : RoomErrorMapper(scenarioContext) {

    /**
     * Only the owner gets a non-empty list, in seat order; empty seats and seats with no matching
     * speaker are dropped.
     */
    suspend fun getSpeakersToMix(roomState: RoomSessionState, seatStore: SeatStore, speakersStore: SpeakersStore): List<ChatParticipant> {
        val role = roomState.participant.role
        if (role == RoomMemberRole.Owner) {
            val speakers = speakersStore.getParticipants()
            val seats = seatStore.getSeats().filterNot { it.isEmptySeat }
            return seats.mapNotNull { seat ->
                speakers.find { speaker -> speaker.memberId == seat.memberId }
            }
        }
        return emptyList()
    }

    suspend fun updateMixingConfig(roomState: RoomSessionState, seatStore: SeatStore, speakersStore: SpeakersStore) {
        val userToMix = getSpeakersToMix(roomState, seatStore, speakersStore)
        // A null room or push URL becomes an empty string, and non-owners still send an empty list
        // here.
        val basePushUrl = roomState.room?.pushUrl ?: ""
        cdnPublisher.updateCdnPublish(userToMix, basePushUrl, roomState.roomMediaType)
        userToMix.forEach { speaker ->
            cdnPublisher.muteRemoteAudio(speaker.memberId, speaker.isPaused)
        }
    }
}
