package network.mapper

import app.purchase.entity.InAppPurchaseEntity
import app.topup.PlanPurchaseRequest
import app.upload.Converter

class TransactionInfoMapper : Converter<InAppPurchaseEntity, PlanPurchaseRequest> {
    /**
     * Plain field copy with no checks: planId becomes productId and internalPlanId becomes
     * billingPlanId.
     */
    override fun convert(from: InAppPurchaseEntity): PlanPurchaseRequest {
        return PlanPurchaseRequest(
            productId = from.planId,
            purchaseToken = from.purchaseToken,
            billingPlanId = from.internalPlanId,
            retryAttemptCount = from.retryAttemptCount,
            timeStamp = from.createdAt
        )
    }
}
