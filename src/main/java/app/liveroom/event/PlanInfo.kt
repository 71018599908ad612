package app.liveroom.event

import io.garbebex.valtara.domain.entity.PurchaseDiamondPlan

/**
 * The diamond plans on sale in rooms and the tax percentage on their prices, as DiamondPlanMapper
 * builds them. selectedPlanId is the plan to preselect; the plans response names none.
 */
data class PlanInfo(
    val tax: Int,
    val plans: List<PurchaseDiamondPlan>,
    val selectedPlanId: String? = null,
)
