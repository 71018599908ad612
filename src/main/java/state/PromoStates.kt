package state

import promo.PromoOffer

/** The promo screen's names for the load states of its offer (PromoViewModel writes them as ChatPayload). */
typealias PromoOfferState = ChatTicketPayload<PromoOffer>
typealias ErrorPromoState = FileError
typealias LoadingPromoState = TicketLoading

/** The loaded offer. */
val PromoOfferState.offer: PromoOffer get() = data
