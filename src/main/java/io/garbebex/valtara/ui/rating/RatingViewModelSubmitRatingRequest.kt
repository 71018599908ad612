package io.garbebex.valtara.ui.rating

import io.garbebex.valtara.data.repository.impl.SelveRenRepositoryImpl
import io.garbebex.network.entity.profile.v2.RoomType
import io.common.resources.toText
import ratingevent.RatingFailed
import ratingevent.RatingSubmitted

/**
 * Submits the user's call rating to the backend and emits a rating event on
 * success or failure.
 *
 * @param rating Star rating selected by the user.
 * @param feedback Free-text feedback provided by the user.
 */
internal suspend fun RatingViewModel.submitRatingRequest(
    rating: Float,
    feedback: String
) {
    // PC_AUDIO is sent as PC; every other room type passes through unchanged.
    val roomType = if (argument.roomType == RoomType.PC_AUDIO) RoomType.PC else argument.roomType
    // Only selected options are sent, possibly none; the rating is truncated to an Int, so 4.5 is
    // sent as 4.
    val selectedRateOption = ratingState.value.rateOptions.filter { it.isSelected }
    (ratingRepository as SelveRenRepositoryImpl)
        .rateCall(
            rating = rating.toInt(),
            type = roomType,
            feedback = feedback,
            opponentId = argument.uiState.opponent.userId,
            roomId = argument.uiState.roomId,
            ratingOptionList = selectedRateOption,
        )
        .onSuccess { ratingEvents.tryEmit(RatingSubmitted) }
        .onFailure {
            ratingEvents.tryEmit(RatingFailed(it.message.orEmpty().toText()))
        }
}
