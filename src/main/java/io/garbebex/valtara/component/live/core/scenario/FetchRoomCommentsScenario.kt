/*
 * Loads one page of a room's comments, appends them to the store as unselected messages, and
 * returns the second value of the repository's pair. On failure the store is unchanged and the
 * failure is returned.
 */
package io.garbebex.valtara.component.live.core.scenario

import io.garbebex.valtara.component.live.core.store.MessageStore
import io.garbebex.network.response.Either
import app.room.message.SelectableRoomMessage
import repository.VideoRoomsRepository

class FetchRoomCommentsScenario(
    private val repository: VideoRoomsRepository
) {
    suspend fun execute(
        store: MessageStore,
        roomId: String,
        limit: Int,
        page: Int
    ): Either<Int> {
        val commentsResult = repository.getRoomComments(
            page = page,
            pageSize = limit,
            roomId = roomId
        )
        if (commentsResult.isSuccess) {
            val commentPair = commentsResult.getOrThrow()
            val comments = commentPair.first
            // Unlike the pinned fetch, the store is not cleared first, so each page is added after
            // the messages it already holds.
            store.addMessages(ArrayList(comments.map {
                SelectableRoomMessage(it, false)
            }))
            return Either.success(commentPair.second)
        } else {
            // Pass the failed result on unchanged
            return Either(commentsResult.value)
        }
    }
}
