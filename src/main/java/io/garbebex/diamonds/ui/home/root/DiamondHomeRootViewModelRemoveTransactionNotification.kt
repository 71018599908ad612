package io.garbebex.diamonds.ui.home.root

import app.diamonds3.DiamondHomeRootState
import io.garbebex.diamonds.data.repository.DiamondsRepositoryImpl
import io.diamonds.domain.entity.DiamondUpiTransaction
import java.util.LinkedList

internal suspend fun DiamondHomeRootViewModel.removeTransactionNotification(transaction: DiamondUpiTransaction) {
    (repository as DiamondsRepositoryImpl).databaseService.purchaseDao().updatePayment(transaction.orderId)
    // The stored payment is updated before the queue copy is changed.
    val currentState = LinkedList<DiamondUpiTransaction>(
        notificationsFlow.value.upiNotificationsQueue
    )
    // Removal matches by equality; with no equal entry, an unchanged copy is emitted.
    currentState.remove(transaction)
    notificationsFlow.value = DiamondHomeRootState(currentState)
}
