/*
 * Sends a comment through the room manager and reports only RoomException failures, emitting their
 * cause's message on the invite event.
 */
package io.garbebex.valtara.ui.audio

import io.garbebex.network.response.Either
import io.garbebex.valtara.exception.RoomException

internal suspend fun sendComment(viewModel: CylaRaViewModel, comment: String) {
    // A result that is not an Either becomes null here and is ignored like a success.
    val result = viewModel.roomManager.sendComment(comment) as? Either<*>
    when (val throwable = result?.exceptionOrNull()) {
        null -> {}
        else -> {
            when (throwable) {
                is RoomException -> {
                    val cause = throwable.cause
                    cause?.message?.let { message ->
                        viewModel.inviteEvent.emit(message)
                    }
                }
                else -> {
                }
            }
        }
    }
}
