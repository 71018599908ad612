/*
 * Handles a member's role change by resolving that member's participant and refreshing seat state.
 * The participant comes from speakersStore or, failing that, from a remote attribute fetch. The
 * new role is paired with it in a successful Either.
 */
package io.garbebex.valtara.component.live.core.scenario.handler

import app.live.room.RoomEngine
import io.garbebex.valtara.component.live.core.scenario.FetchMembersAttributes
import io.garbebex.valtara.component.live.core.scenario.UpdateSeatsLabels
import io.garbebex.valtara.component.live.core.store.SeatStore
import io.garbebex.valtara.component.live.core.store.SpeakersStore
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.network.response.Either
import javax.inject.Inject
import app.room.state.RoomSessionState

class RoleChanged @Inject constructor(
    private val roomActions: FetchMembersAttributes,
    private val stateRestorer: UpdateSeatsLabels,
) {

    suspend fun execute(
        roomEngine: RoomEngine,
        speakersStore: SpeakersStore,
        roomSessionState: RoomSessionState,
        seatStore: SeatStore,
        role: RoomMemberRole,
        memberId: String,
    ): Either<Pair<ChatParticipant, RoomMemberRole>> {
        var participant = speakersStore.getParticipant(memberId)
        if (participant == null) {
            // A failed fetch is turned into null, so the error detail is dropped and only the
            // memberId appears in the failure message.
            participant = roomActions.execute(memberId).getOrNull()
        }
        // Runs before the null check, so seat state is refreshed even when the participant cannot
        // be resolved and a failure is returned.
        stateRestorer.execute(roomEngine,roomSessionState,seatStore)
        if (participant == null) {
            return Either.failure(Throwable("Cant fetch user attributes: $memberId"))
        }
        return Either(Pair(participant, role))
    }
}
