/*
 * Saves the transaction held by the holder as a database row. The held data is cast to a UPI
 * transaction and the repository to its concrete implementation, and either cast throws if the
 * runtime type differs. The row is inserted through the purchase DAO.
 */
package io.garbebex.diamonds.domain.push

import io.garbebex.diamonds.data.repository.DiamondsRepositoryImpl
import io.diamonds.domain.entity.DiamondUpiTransaction
import app.purchase.entity.EntityUpiTransaction
import app.notifications.setup.NotificationSetup
import holder.EglCore

class SaveNotificationTransaction(private val repositoryProvider: NotificationSetup,
                                  private val transactionHolder: EglCore
) {
   suspend operator fun invoke() {
      val transaction = transactionHolder.data as DiamondUpiTransaction
      val repository = repositoryProvider.diamondsRepository as DiamondsRepositoryImpl
      val transactionRecord = EntityUpiTransaction(
         transaction.orderId,
         transaction.status.ordinal,
         transaction.diamondsQuantity.toDouble(),
         transaction.paidAmount,
         System.currentTimeMillis()
      )
      repository.databaseService.purchaseDao().insertUpiTransaction(transactionRecord)
   }
}
