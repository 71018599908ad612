package repository

import app.topup.DiamondsBalance
import app.topup.DiamondsPlanInfo
import app.topup.DiamondsPurchaseConfirmation
import app.topup.PlanPurchaseRequest
import app.topup.TopUpUser
import io.components.billing.domain.entity.milenix.UpiOrder
import io.components.billing.domain.entity.razor.RazorPayEntity
import io.diamonds.domain.entity.DiamondUpiTransaction
import io.diamonds.domain.entity.DiamondsOfferSource
import io.garbebex.network.response.Either
import promo.PromoOffer

/**
 * Diamonds: the balance, the offers, and buying them (store purchases, UPI, RazorPay, Onmeta).
 */
interface DiamondsRepository {

    /** Saves the purchase locally, then confirms it with the server. */
    suspend fun confirmDiamondsPurchase(request: PlanPurchaseRequest): Either<DiamondsPurchaseConfirmation>

    /** Confirms again a purchase saved earlier. */
    suspend fun retryConfirmDiamondsPurchase(request: PlanPurchaseRequest): Either<DiamondsPurchaseConfirmation>

    suspend fun confirmOnmetaPurchaseTransaction(pgOrderId: Int, status: String): Either<Unit>

    suspend fun createMileNixOrder(planId: String, promoId: String): Either<UpiOrder>

    suspend fun createRazorPayOrder(productId: String, couponId: String?, planAmount: Int?): Either<RazorPayEntity>

    suspend fun getDiamondsBalance(): Either<DiamondsBalance>

    suspend fun getDiamondsOfferList(source: DiamondsOfferSource): Either<DiamondsPlanInfo>

    /** Purchases saved locally and not yet confirmed. */
    suspend fun getPendingPurchaseOrdersHistory(): List<PlanPurchaseRequest>

    suspend fun getPromoOffer(promoLabel: String): Either<PromoOffer>

    suspend fun getTopUp(): Either<List<TopUpUser>>

    suspend fun getUpiTransactions(): List<DiamondUpiTransaction>

    /** Answers the transaction id (the network service's initiatePurchase(type, planId, userId, id)). */
    suspend fun initiateOnmetaPurchase(
        gateway: String,
        planId: String,
        userId: String,
        planObjectId: String,
    ): Either<String>
}
