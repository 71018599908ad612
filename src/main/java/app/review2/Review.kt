/*
 * Groups a session, an offer expiry time, the opponent's profile, offers, the offer tax and rating
 * options.
 */
package app.review2

import callstate.RateItem
import state.dataOrNull
import offers.OfferItem
import io.profile.domain.entity.profile.UserProfileV2
import state.ChatPayload

data class Review(
    val session: Session,
    val offerTimeExpire: Long,
    val opponentUser: ChatPayload<UserProfileV2>,
    val offerList: ChatPayload<List<OfferItem>>,
    val offerTax: Int,
    val rateOptions: List<RateItem>
){
    /**
     * Returns null when offerList has no data or no offer is selected; otherwise returns the first
     * selected offer.
     */
    fun findSelectedOffer(): OfferItem? {
        return this.offerList.dataOrNull()
            ?.find { it.selected }
    }
}
