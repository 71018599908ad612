package app.shimmer

import app.diamonds3.DiamondHomeRootState
import connection.AppRoomSocket
import io.diamonds.domain.entity.DiamondUpiTransaction
import io.garbebex.diamonds.ui.home.root.DiamondHomeActivity
import io.garbebex.diamonds.ui.home.root.TransactionNotificationRemover
import io.garbebex.valtara.component.live.alt.AltRoomManagerImpl
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector that several screens share under one name; tag picks the job:
 * 0 (the one-argument form): shows the head of the diamonds home's UPI notification queue as a
 * popup; the popup's close removes that transaction from the queue, and the next state shows the
 * next one.
 * 3: the alt room socket's state; each time it is Connected again, the alt rooms are re-joined.
 */
class ShimmerCollector(private val target: Any, private val tag: Int) : FlowCollector<Any?> {

    constructor(activity: DiamondHomeActivity) : this(activity, 0)

    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> showUpiPopup(target as DiamondHomeActivity, value as DiamondHomeRootState)
            3 -> if (value == AppRoomSocket.SocketState.Connected) (target as AltRoomManagerImpl).reJoinRooms()
        }
    }

    private fun showUpiPopup(activity: DiamondHomeActivity, value: DiamondHomeRootState) {
        val transaction = value.upiNotificationsQueue.peek() as? DiamondUpiTransaction ?: return
        // One popup at a time: the tag finds an open one.
        if (activity.supportFragmentManager.findFragmentByTag("DIAMOND_UPI_TRANSACTION_POPUP") != null) return
        DiamondHomeActivity.showUpiTransactionPopup(
            transaction, activity, TransactionNotificationRemover(activity, transaction)
        )
    }
}
