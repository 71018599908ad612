package ratingevent

/** What the call-rating screen hears after it sends a rating; Idle until then. */
sealed class RatingEvent {
    data object Idle : RatingEvent()
}

/** The rating was sent. */
data object RatingSubmitted : RatingEvent()

/** Sending the rating failed. */
class RatingFailed : RatingEvent()
