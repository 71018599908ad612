/*
 * Retries confirming stored pending purchase orders while holding the client's mutex, so
 * concurrent calls run one at a time. It first removes dirty history with a limit of 10, retries
 * each order in turn, and syncs the balance once if any retry succeeded.
 */
package io.garbebex.diamonds.domain.purchase

import io.garbebex.diamonds.data.repository.DiamondsRepositoryImpl
import io.garbebex.diamonds.domain.DiamondBalanceProviderImpl

suspend fun DiamondsBillingClient.syncFailedConsumptionsBlock() {
    val mutex = this.mutex
    mutex.lock()
    try {
        var atLeastOneSucceeded = false
        val diamondsRepo = diamondsRepository as DiamondsRepositoryImpl
        val limit = 10
        diamondsRepo.databaseService.removeDirtyPurchaseHistory(limit)
        val pendingPurchaseOrders = diamondsRepo.getPendingPurchaseOrdersHistory()
        pendingPurchaseOrders.forEachIndexed { _, pendingPurchaseOrder ->
            val response = diamondsRepo.retryConfirmDiamondsPurchase(pendingPurchaseOrder)
            when {
                response.isSuccess -> {
                    response.getOrThrow()
                    atLeastOneSucceeded = true
                }
            }
        }
        if (atLeastOneSucceeded) {
            (userRepository as DiamondBalanceProviderImpl).syncBalance()
        }
    } finally {
        // Unlocking in finally releases the mutex even if a retry or the sync throws.
        mutex.unlock()
    }
}
