/*
 * Loads the offers shown on the rating screen and stores the outcome in ratingState: a successful
 * fetch replaces offerList with the offers, all unselected, and sets offerTax, while a failure
 * puts a FileError in offerList.
 */
package io.garbebex.valtara.ui.rating

import io.garbebex.diamonds.data.repository.DiamondsRepositoryImpl
import io.diamonds.domain.entity.DiamondsOfferSource
import kotlinx.coroutines.flow.update
import offers.OfferItem
import state.ChatTicketPayload
import state.FileError

/**
 * Fetches offer list from buffer source and updates state.
 * Does nothing for free sessions or when no offer expiry is set.
 */
internal suspend fun RatingViewModel.fetchOrders() {
    val currentState = ratingState.value
    // Free sessions, or an offer expiry of zero or less, return before any request, leaving
    // offerList and offerTax as they were.
    if (currentState.session.isFree || currentState.offerTimeExpire <= 0L) return

    val result = (ordersRepository as DiamondsRepositoryImpl)
        .getDiamondsOfferList(source = DiamondsOfferSource.BUFFER)

    // Rebuilding every OfferItem with selected = false clears any choice made earlier through
    // selectOffer.
    result.onSuccess { data ->
        ratingState.update { state ->
            state.copy(
                offerList = ChatTicketPayload(
                    data.offers.map { offer ->
                        OfferItem(
                            offer = offer,
                            selected = false
                        )
                    }
                ),
                offerTax = data.taxPercentage
            )
        }
    }.onFailure { error ->
        ratingState.update { state ->
            state.copy(
                offerList = FileError(error)
            )
        }
    }
}
