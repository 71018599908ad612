package app.shimmer

import app.diamonds3.DiamondHomeRootState
import io.diamonds.domain.entity.DiamondUpiTransaction
import io.garbebex.diamonds.ui.home.root.DiamondHomeActivity
import io.garbebex.diamonds.ui.home.root.TransactionNotificationRemover
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the head of the diamonds home's UPI notification queue as a popup; the popup's close
 * removes that transaction from the queue, and the next state shows the next one.
 */
class ShimmerCollector(private val activity: DiamondHomeActivity) : FlowCollector<DiamondHomeRootState> {
    override suspend fun emit(value: DiamondHomeRootState) {
        val transaction = value.upiNotificationsQueue.peek() as? DiamondUpiTransaction ?: return
        // One popup at a time: the tag finds an open one.
        if (activity.supportFragmentManager.findFragmentByTag("DIAMOND_UPI_TRANSACTION_POPUP") != null) return
        DiamondHomeActivity.showUpiTransactionPopup(
            transaction, activity, TransactionNotificationRemover(activity, transaction)
        )
    }
}
