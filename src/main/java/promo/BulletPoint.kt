package promo

/**
 * One entry of PromoOffer.bulletPoints, with the url of its icon.
 */
data class BulletPoint(
    val title: String,
    val description: String,
    val iconUrl: String
)
