/*
 * Calls the purchase DAO's updatePayment for the transaction's order id, then removes the
 * transaction from the notification queue held in the flow.
 */
package io.garbebex.diamonds.ui.home.root

import app.diamonds3.DiamondHomeRootState
import io.garbebex.diamonds.data.repository.DiamondsRepositoryImpl
import io.diamonds.domain.entity.DiamondUpiTransaction
import java.util.LinkedList
import kotlinx.coroutines.flow.update

internal suspend fun DiamondHomeRootViewModel.removeTransactionNotification(transaction: DiamondUpiTransaction) {
    (repository as DiamondsRepositoryImpl).databaseService.purchaseDao().updatePayment(transaction.orderId)
    notificationsFlow.update { state ->
        val currentState = LinkedList<DiamondUpiTransaction>(
            state.upiNotificationsQueue
        )
        // Removes only the first equal entry; if the transaction is absent, the queue is
        // unchanged.
        currentState.remove(transaction)
        DiamondHomeRootState(currentState)
    }
}
