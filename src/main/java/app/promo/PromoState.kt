package app.promo

import promo.PromoOffer
import state.ChatPayload
import state.TicketLoading

/**
 * The promo screen's state: the load of its offer. It starts as loading, since the view model
 * starts the fetch when it is built.
 */
data class PromoState(val state: ChatPayload<PromoOffer> = TicketLoading)
