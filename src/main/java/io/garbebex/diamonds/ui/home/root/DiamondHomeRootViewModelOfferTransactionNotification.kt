package io.garbebex.diamonds.ui.home.root

import app.diamonds3.DiamondHomeRootState
import io.diamonds.domain.entity.DiamondUpiTransaction
import java.util.LinkedList

internal suspend fun DiamondHomeRootViewModel.offerTransactionNotification(transaction: DiamondUpiTransaction) {
    // The exact-match check uses equality, so a same-id entry with another status still passes.
    val currentState = DiamondHomeRootViewModel.getState(this)
    
    // Skip a transaction that is already queued
    if (currentState.upiNotificationsQueue.contains(transaction)) return
    
    // Look up a queued transaction with the same id
    val existingTransaction = notificationsFlow.value.upiNotificationsQueue.find{ 
        it.orderId == transaction.orderId 
    }
    
    // A pending update must not replace a queued transaction that already has a later status.
    if (transaction.status == DiamondUpiTransaction.Status.Pending) {
        // Compares enum order, so this relies on the order in which Status values are declared.
        if (existingTransaction != null && 
            existingTransaction.status > DiamondUpiTransaction.Status.Pending) {
            return
        }
    }

    // Copy the queue so the flow receives a new list
    val queue = LinkedList<DiamondUpiTransaction>(notificationsFlow.value.upiNotificationsQueue)
    
    // Drop the head of the queue if it is still pending
    if (notificationsFlow.value.upiNotificationsQueue.peek()?.status == DiamondUpiTransaction.Status.Pending) {
        // Only a pending head is dropped; pending entries further back stay queued.
        queue.poll()
    } 
    
    // Drop older entries for the same order, then append the offered transaction
    queue.removeAll { it.orderId == transaction.orderId }
    queue.add(transaction)
    
    // Only the appended entry remains for this order id.
    notificationsFlow.value = DiamondHomeRootState(queue)
}
