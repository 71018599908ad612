package billing

/**
 * A purchase plan identified by its market plan ID and its internal plan ID.
 *
 * @property marketPlanId The market-specific plan ID
 * @property innerPlanId The internal plan ID
 */
data class PurchasePlan(
    val marketPlanId: String,
    val innerPlanId: String
)
