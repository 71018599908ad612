package io.garbebex.network.entity.promo

import Hb.b

/**
 * Every field is nullable, so readers must handle a missing price, plan id or claim flag.
 */
data class ApiAstroOffer(
    @b("bulletPoints")
    val bulletPoints: List<ApiBulletPoint>?,
    @b("pricingData")
    val pricingData: ApiPricingData?,
    @b("isOfferClaimed")
    val isOfferClaimed: Boolean?,
    @b("planId")
    val planId: String?
) {
    data class ApiBulletPoint(
        @b("title")
        val title: String?,
        @b("description")
        val description: String?,
        @b("iconPath")
        val iconPath: String?
    )

    /**
     * The minimum recharge is an Int and the offer price a Float; neither is derived from the
     * other.
     */
    data class ApiPricingData(
        @b("rechargeMinOffered")
        val rechargeMinOffered: Int?,
        @b("rechargeOfferPrice")
        val rechargeOfferPrice: Float?
    )
}
