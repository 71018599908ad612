/*
 * Holds a promo offer's bullet points, pricing, claimed flag and plan id.
 */
package promo

data class PromoOffer(
    val bulletPoints: List<BulletPoint>,
    val pricing: PromoPricing,
    val isOfferClaimed: Boolean,
    val planId: String,

    )
