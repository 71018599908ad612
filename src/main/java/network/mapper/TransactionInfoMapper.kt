package network.mapper

import app.purchase.entity.EntityInAppPurchase
import app.topup.PlanPurchaseRequest
import app.upload.Converter

class TransactionInfoMapper : Converter<EntityInAppPurchase, PlanPurchaseRequest> {
    /**
     * Plain field copy with no checks: the stored purchase's plan ids, token, retry count and time.
     */
    override fun convert(from: EntityInAppPurchase): PlanPurchaseRequest {
        return PlanPurchaseRequest(
            planId = from.planId,
            purchaseToken = from.purchaseToken,
            internalPlanId = from.internalPlanId,
            retryCount = from.retryAttemptCount,
            createdAt = from.createdAt
        )
    }
}
