package io.garbebex.valtara.ui.rating

import androidx.compose.runtime.State
import ratingevent.RatingEvent
import ratingevent.RatingSubmitted

/**
 * Invokes [getOnRating] when the current rating event is [RatingSubmitted].
 */
internal fun State<RatingEvent?>.checkRatingSubmitted(getOnRating: () -> Unit) {
    // A null value or any other event, such as RatingFailed, leaves the callback uncalled.
    if (value is RatingSubmitted) {
        getOnRating()
    }
}
