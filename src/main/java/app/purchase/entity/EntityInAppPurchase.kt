/*
 * Stored purchase record; only retryAttemptCount can change after creation.
 */
package app.purchase.entity

data class EntityInAppPurchase(
    val id: Long,
    val internalPlanId: String,
    val planId: String,
    val purchaseToken: String,
    var retryAttemptCount: Int,
    val createdAt: Long
)
