/*
 * Sends a comment through the room service and maps a RoomException failure to a comment error or
 * sent event.
 */
package io.garbebex.valtara.ui.video

import io.garbebex.network.response.Either

import io.garbebex.valtara.R
import io.garbebex.valtara.exception.RoomException

/**
 * A result that is not an Either, or a failure that is not a RoomException, posts no event.
 */
suspend fun VideoRoomViewModel.sendComment(comment: String) {
    (roomServiceOrDefault().sendComment(comment) as? Either<*>)?.onFailure { error ->
        if (error is RoomException) {
            // Comment related error types, matched by ordinal
            when (error.errorType.ordinal) {
                // Ordinals follow RoomErrorType's declaration order, so reordering that enum
                // changes which message appears.
                15 -> commentErrorEvent.postValue(getString(R.string.room_terms_enter_message_per2))
                // This ordinal counts as sent rather than as an error.
                16 -> commentSentEvent.postValue(Unit)
                17 -> commentErrorEvent.postValue(getString(R.string.room_terms_message_max_180_characters_per2))
                18 -> commentErrorEvent.postValue(getString(R.string.room_terms_message_min_2_characters_per2))
                19 -> commentErrorEvent.postValue(getString(R.string.room_terms_sensitive_message_warn_per2))
                20 -> commentErrorEvent.postValue(getString(R.string.room_terms_sensitive_comment_limit_warn_per2))
                else -> {}
            }
        }
    }
}
