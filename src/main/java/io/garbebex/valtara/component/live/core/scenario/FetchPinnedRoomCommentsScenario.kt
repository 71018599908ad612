/*
 * Fetches a room's pinned comments and, on success, replaces the store's contents with them as
 * unselected messages. On failure the store is left untouched and the repository's failure is
 * returned.
 */
package io.garbebex.valtara.component.live.core.scenario

import io.garbebex.valtara.component.live.core.store.PinnedMessageStore
import io.garbebex.network.response.Either
import app.room.message.SelectableRoomMessage
import repository.VideoRoomsRepository

class FetchPinnedRoomCommentsScenario(
    private val repository: VideoRoomsRepository
) {
    suspend fun execute(
        store: PinnedMessageStore,
        roomId: String
    ): Either<Unit> {
        val pinnedMessagesResult = repository.getPinnedRoomComments(roomId)
        if (pinnedMessagesResult.isSuccess) {
            val pinnedMessages = pinnedMessagesResult.getOrThrow()
            // Clearing before adding replaces the previous pinned set instead of appending to it,
            // so an empty result leaves the store empty.
            store.clearMessages()
            store.addMessages(
                ArrayList(pinnedMessages.map {
                    SelectableRoomMessage(it, false)
                })
            )
            return Either.success(Unit)
        } else {
            // Pass the failed result on unchanged
            return Either(pinnedMessagesResult.value)
        }
    }
}
