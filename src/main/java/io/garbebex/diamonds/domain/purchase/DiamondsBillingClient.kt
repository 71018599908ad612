/*
 * Wraps a Play Billing client, a diamond balance provider and a diamonds repository behind three
 * entry points. Two of them launch fire-and-forget jobs on the class's own scope, while
 * getActivePlans suspends and fans out one async per offer source. The scope and mutex are
 * internal, so code elsewhere in the module can share them.
 */
package io.garbebex.diamonds.domain.purchase

import balance.DiamondBalanceProvider
import billing.PurchasePlan
import io.components.billing.gpbl.v1.GooglePlayBillingClient
import io.diamonds.domain.entity.DiamondsOfferSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import repository.DiamondsRepository

class DiamondsBillingClient(
    internal val billingClient: GooglePlayBillingClient,
    internal val userRepository: DiamondBalanceProvider,
    internal val diamondsRepository: DiamondsRepository
) {
    /**
     * Bound to the main thread and never cancelled in this class, so jobs launched here are not
     * tied to any caller's lifetime.
     */
    @JvmField internal val scope = CoroutineScope(Dispatchers.Main)
    internal val mutex = Mutex()

    /**
     * Launches a job that consumes purchases which are still pending consumption.
     * */
    fun consumePendingItems() {
        scope.launch { consumePendingItemsBlock(this@DiamondsBillingClient) }
    }

    /**
     * Gets the active purchase plans for the given offer sources.
     * */
    suspend fun getActivePlans(
        scope: CoroutineScope, sources: List<DiamondsOfferSource>
    ): List<PurchasePlan> {

        // Each source runs concurrently in the caller's scope, and awaitAll keeps source order.
        // For example, sources with 2 and 1 offers give 3 plans, the first source's plans first.
        // If any one fails, awaitAll throws and no plans are returned.
        val jobs = sources.map { offerSource ->
            scope.async {
                activePlansBlock(offerSource)
            }
        }.awaitAll()
        return jobs.flatten().map { offer ->
            PurchasePlan(offer.planId, offer.offerId)
        }.toList()
    }


    fun syncFailedConsumptions() {
        // Runs on the Default dispatcher, unlike consumePendingItems, which stays on Main.
        scope.launch(Dispatchers.Default) { syncFailedConsumptionsBlock() }
    }
}
