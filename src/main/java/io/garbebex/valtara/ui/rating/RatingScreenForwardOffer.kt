package io.garbebex.valtara.ui.rating

import offers.OfferItem

/**
 * Forwards the offer selection to the callback.
 *
 * @param offer The selected offer.
 * @param getOnOfferSelected Callback that receives the selected offer.
 */
internal fun forwardOfferSelection(
    offer: OfferItem,
    getOnOfferSelected: (OfferItem) -> Unit
) {
    // Passes the offer on unchanged; no selection state is updated here.
    getOnOfferSelected(offer)
}
