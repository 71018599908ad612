package io.garbebex.valtara.ui.rating

import kotlinx.coroutines.flow.update
import state.ChatTicketPayload
import state.dataOrNull

/**
 * Collects the updates of [ratingEntityStore] (the offer countdown, the milliseconds left as
 * ChatTicketPayload; 0 also while idle) and passes the end of a run countdown to [process].
 */
internal suspend inline fun RatingViewModel.collectRatingEntities() {
    var running = false
    // Suspends until the updates flow completes or the calling coroutine is cancelled.
    ratingEntityStore.countdownScope.collect { value ->
        val remaining = (value as? ChatTicketPayload<*>)?.data as? Long ?: return@collect
        if (remaining > 0L) {
            running = true
        } else if (running) {
            running = false
            process()
        }
    }
}

/** The offer countdown has run out: the offers on the rating screen are gone, so the list empties. */
internal fun RatingViewModel.process() {
    ratingState.update { state ->
        if (state.offerList.dataOrNull().isNullOrEmpty()) state else state.copy(offerList = ChatTicketPayload(emptyList()))
    }
}
