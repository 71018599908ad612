package io.garbebex.database.service

import app.database.factory.DatabaseProvider
import app.purchase.entity.EntityInAppPurchase
import app.purchase2.PurchaseDao

class DiamondsPurchasesDaoService(
    val database: DatabaseProvider
) {
    /**
     * Looked up on every access rather than cached.
     */
    val dao: PurchaseDao get() = database.db.purchaseDao()

    suspend fun savePurchase(purchaseEntity: EntityInAppPurchase) {
        dao.insert(listOf(purchaseEntity))
    }

    suspend fun removeDirtyPurchase(purchaseToken: String) {
        dao.deleteById(purchaseToken)
    }

    suspend fun removeDirtyPurchaseHistory(retryAttemptCount: Int) {
        // Each delete is a separate call, so a failure part-way keeps the deletions already made.
        dao.getPurchases(retryAttemptCount).forEach { purchase ->
            removeDirtyPurchase(purchase.purchaseToken)
        }
    }

    suspend fun incrementRetryAttempt(purchaseToken: String) {
        // Does nothing when no row has this token. Otherwise the incremented count is written back
        // through insert.
        dao.getPurchaseEntity(purchaseToken)?.let { purchase ->
            purchase.retryAttemptCount++
            savePurchase(purchase)
        }
    }
}
