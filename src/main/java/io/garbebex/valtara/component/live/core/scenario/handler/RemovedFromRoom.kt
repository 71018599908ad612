/*
 * Resolves the participant for a member removed from the room. It looks in speakersStore first and
 * falls back to a remote attribute fetch. It returns a failure Either when neither source yields
 * one.
 */
package io.garbebex.valtara.component.live.core.scenario.handler

import io.garbebex.valtara.component.live.core.scenario.FetchMembersAttributes
import io.garbebex.valtara.component.live.core.store.SpeakersStore
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.network.response.Either
import javax.inject.Inject

class RemovedFromRoom @Inject constructor(
    private val roomActions: FetchMembersAttributes
) {

    internal suspend fun execute(
        speakersStore: SpeakersStore,
        memberId: String,
    ): Either<ChatParticipant> {
        var participant = speakersStore.getParticipant(memberId)
        if (participant == null) {
            // A failed fetch becomes null through getOrNull, so both misses end in the same
            // failure below.
            participant = roomActions.execute(memberId).getOrNull()
        }
        if (participant == null) {
            return Either.failure(Throwable("Cant fetch user attributes: $memberId"))
        }
        return Either(participant)
    }
}
