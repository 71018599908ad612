package io.garbebex.valtara.ui.rating

/**
 * Starts the rating timer with the offer expiry value from the current state.
 * Does nothing when that value is not positive.
 */
internal fun RatingViewModel.startRatingTimer() {
    val criticalTimerExpiry = ratingState.value.offerTimeExpire
    // A zero or negative expiry leaves the timer untouched instead of starting it.
    if (criticalTimerExpiry > 0) {
        ratingEntityStore.bufferManager.start(criticalTimerExpiry)
    }
}

/** Stops the running offer countdown (the rating screen leaving composition). */
internal fun RatingViewModel.stopOfferTimer() {
    ratingEntityStore.bufferManager.job?.cancel()
}
