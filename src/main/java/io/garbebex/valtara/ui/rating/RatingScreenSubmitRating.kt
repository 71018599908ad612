package io.garbebex.valtara.ui.rating

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Submits user's rating and feedback to backend.
 *
 * @param rating The rating value selected by user.
 * @param feedback The feedback text provided by user.
 */
fun RatingViewModel.submitRating(rating: Float, feedback: String) {
    // Runs in viewModelScope, so the request is cancelled if the view model is cleared.
    viewModelScope.launch {
        submitRatingRequest(rating, feedback)
    }
}
