package balance

/**
 * The wallet of the signed-in user: diamonds and coins with their rupee worth, video cards and
 * astro video cards (vStars).
 */
data class Balance(
    val diamonds: Int,
    val diamondsInInr: Float,
    val coins: Int,
    val coinsInInr: Float,
    val vCards: Int,
    val vStars: Int,
) {
    /** True when astro video cards are left, which lets calls be paid with them instead of diamonds. */
    fun isAvailable(): Boolean = vStars > 0

    /** True when video cards are left (the balance SolriNoMapper shows a vCard for). */
    fun hasVCard(): Boolean = vCards > 0
}
