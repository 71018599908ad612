/*
 * Confirms pending store purchases that match a current plan, then refreshes the diamond balance.
 * It returns early, with no confirmation and no balance sync, when there are no pending items or
 * when no active plans come back for the store, rooms and buffer sources. Each matching
 * confirmation runs as its own async job in the caller's scope, and all of them are awaited before
 * the single balance sync.
 */
package io.garbebex.diamonds.domain.purchase

import io.garbebex.diamonds.data.repository.DiamondsRepositoryImpl
import io.garbebex.diamonds.domain.DiamondBalanceProviderImpl
import io.diamonds.domain.entity.DiamondsOfferSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import app.topup.PlanPurchaseRequest

suspend fun CoroutineScope.consumePendingItemsBlock(billingClient: DiamondsBillingClient) {
    val pendingItems = billingClient.billingClient.consumePendingItems()
    if (pendingItems.isEmpty()) return
    val activePlans = billingClient.getActivePlans(
        scope = this,
        sources = listOf(
            DiamondsOfferSource.STORE,
            DiamondsOfferSource.ROOMS,
            DiamondsOfferSource.BUFFER
        )
    )
    if (activePlans.isEmpty()) return
    // Confirm every pending purchase that matches one of the active plans
    pendingItems.map { pendingPurchase ->
        val plan = activePlans.firstOrNull { plan -> plan.marketPlanId == pendingPurchase.extra }
        // An item whose extra matches no plan's marketPlanId gets no job, and when plans share an
        // id the first one wins.
        if (plan != null) {
            async {
                val request = PlanPurchaseRequest(
                    planId = pendingPurchase.extra,
                    purchaseToken = pendingPurchase.token,
                    internalPlanId = plan.innerPlanId
                )
                (billingClient.diamondsRepository as DiamondsRepositoryImpl).confirmDiamondsPurchase(
                    request
                )
            }
        } else null
    }.filterNotNull().awaitAll()
    (billingClient.userRepository as DiamondBalanceProviderImpl).syncBalance()
}
