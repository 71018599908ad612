/*
 * Fetches UPI transactions and, only when there are some, replaces the notification state with a
 * queue of them; an empty result keeps the current queue.
 */
package io.garbebex.diamonds.ui.home.root

import app.diamonds3.DiamondHomeRootState
import java.util.LinkedList

internal suspend fun DiamondHomeRootViewModel.loadUpiNotifications() {
    val transactions = repository.getUpiTransactions()
    if (transactions.isNotEmpty()) {
        notificationsFlow.value = DiamondHomeRootState(
            LinkedList(transactions)
        )
    }
}
