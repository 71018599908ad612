package io.garbebex.valtara.ui.rating

/**
 * Collects the updates of [ratingEntityStore] and passes each value to [process].
 */
internal suspend inline fun RatingViewModel.collectRatingEntities() {
    // Suspends until the updates flow completes or the calling coroutine is cancelled.
    ratingEntityStore.updates.collect(::process)
}
