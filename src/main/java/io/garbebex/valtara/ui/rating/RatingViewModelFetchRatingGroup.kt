package io.garbebex.valtara.ui.rating

import io.garbebex.valtara.data.repository.impl.SelveRenRepositoryImpl
import kotlinx.coroutines.flow.update

/**
 * Fetches the rating options and updates the UI state.
 *
 * Errors are ignored.
 */
internal suspend fun RatingViewModel.fetchRatingGroup() {
    (ratingRepository as SelveRenRepositoryImpl)
        .getSelveRenRateOptions()
        .onSuccess { groupList ->
            ratingState.update { it.copy(rateOptions = groupList) }
        }
}
