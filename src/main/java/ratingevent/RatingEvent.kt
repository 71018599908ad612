package ratingevent

import io.common.resources.TextProvider

/** What the call-rating screen hears after it sends a rating; Idle until then. */
sealed class RatingEvent {
    data object Idle : RatingEvent()
}

/** The rating was sent. */
data object RatingSubmitted : RatingEvent()

/** Sending the rating failed; [message] tells why. */
class RatingFailed(val message: TextProvider.Text) : RatingEvent()
