package promo

/**
 * The price of a promo offer: productId is the least recharge that the offer gives (the points the
 * screen shows) and discountPrice what the offer costs.
 */
data class PromoPricing(
    val productId: Int,
    val discountPrice: Float
)
