package app.topup

import io.diamonds.domain.entity.DiamondsOffer

/**
 * The diamond offers on sale and the tax percentage added to their prices.
 */
data class DiamondsPlanInfo(
    val taxPercentage: Int,
    val offers: List<DiamondsOffer>
)
