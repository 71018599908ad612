package app.review2

import callstate.RateItem
import offer.Offer
import results.getValueOrNull
import state.ChatPayload

data class Review(
    val session: Session,
    val offerTimeExpire: Long,
    val opponentUser: ChatPayload<*>,
    val offerList: ChatPayload<List<Offer>>,
    val offerTax: Int,
    val rateOptions: List<RateItem>
){
    /**
     * Null when the offer list has no value or no offer is selected; with several selected, the
     * first wins.
     */
    fun findSelectedOffer(): Offer? {
        return this.offerList.getValueOrNull()
            ?.find { it.isSelected }
    }
}
