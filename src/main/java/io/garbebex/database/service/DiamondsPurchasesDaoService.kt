/*
 * Thin service over the purchase DAO for in-app and UPI purchase records. Every call fetches the
 * DAO afresh from the database provider. Higher-level steps, such as clearing records at a retry
 * count or bumping a retry counter, are built from single-record insert and delete calls.
 */
package io.garbebex.database.service

import app.database.factory.DatabaseProvider
import app.purchase.entity.EntityInAppPurchase
import app.purchase.entity.EntityUpiTransaction
import app.purchase2.PurchaseDao

class DiamondsPurchasesDaoService(
    val database: DatabaseProvider
) {
    val dao: PurchaseDao get() = database.getDatabase().purchaseDao()

    suspend fun savePurchase(purchaseEntity: EntityInAppPurchase) {
        dao.insert(listOf(purchaseEntity))
    }

    suspend fun removeDirtyPurchase(purchaseToken: String) {
        dao.deleteById(purchaseToken)
    }

    suspend fun removeDirtyPurchaseHistory(retryAttemptCount: Int) {
        // Each matching purchase is deleted by its token in a separate DAO call, not in one batch.
        dao.getPurchases(retryAttemptCount).forEach { purchase ->
            removeDirtyPurchase(purchase.purchaseToken)
        }
    }

    suspend fun incrementRetryAttempt(purchaseToken: String) {
        // An unknown token does nothing; otherwise the count goes up by one and the record is
        // written back through savePurchase.
        dao.getPurchaseEntity(purchaseToken)?.let { purchase ->
            purchase.retryAttemptCount++
            savePurchase(purchase)
        }
    }

    fun purchaseDao(): PurchaseDao = dao

    suspend fun getAllPendingPurchases(): List<EntityInAppPurchase> = dao.getPurchases()

    suspend fun getUpiTransactions(): List<EntityUpiTransaction> = dao.getUpiTransactions()
}
