package io.garbebex.valtara.ui.rating

import state.dataOrNull
import kotlinx.coroutines.flow.update
import offers.OfferItem
import state.ChatTicketPayload
/**
 * Selects one offer (deselects others). If the offer is already selected, deselects it.
 *
 * @param offer The offer to select.
 */
internal fun RatingViewModel.selectOffer(offer: OfferItem) {
    // When offerList holds no data, the result is an empty ChatTicketPayload.
    ratingState.update { state ->
        state.copy(
            offerList = ChatTicketPayload(
                (state.offerList.dataOrNull() ?: emptyList()).map { item ->
                    if (item.offer.offerId == offer.offer.offerId) {
                        // Flipping instead of setting true lets a second tap on the selected offer
                        // clear it.
                        item.copy(selected = !item.selected)
                    } else {
                        // Clearing every other selection keeps at most one offer selected.
                        if (item.selected) item.copy(selected = false) else item
                    }
                }
            )
        )
    }
}
