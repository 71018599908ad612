/*
 * Immutable plan purchase request holding ids, token, retry count and creation time.
 */
package app.topup

class PlanPurchaseRequest(
    val planId: String,
    val purchaseToken: String,
    val internalPlanId: String,
    val retryCount: Int,
    val createdAt: Long,
) {
    /**
     * Starts a new request with retryCount 0 and createdAt set to now in epoch milliseconds.
     */
    constructor(planId: String, purchaseToken: String, internalPlanId: String) :
        this(planId, purchaseToken, internalPlanId, 0, System.currentTimeMillis())
}
