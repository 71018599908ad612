package promo

/**
 * One entry of PromoOffer.bulletPoints, with its icon path.
 */
data class BulletPoint(
    val title: String,
    val description: String,
    val iconPath: String
)
