package app.orderhistory

import callbacks.ValueCallback2
import history.OrderHistoryItem
import io.garbebex.profile.ui.details.ProfileArgument
import io.history.internal.ui.order.OrderHistoryActivity
import io.profile.api.launcher.ProfileTab
import profile.launcher.createProfileIntent

/**
 * The order history screen's action callback, built by its content (OrderHistoryContent) with the
 * activity; kind 27 is the only kind built. A tapped session opens the profile of its other party
 * (the receiver, or the initiator when the signed-in user received the session).
 */
class ActionDispatcher(private val activity: OrderHistoryActivity, private val kind: Int) : ValueCallback2 {
    override fun invoke(p1: Any?): Any? {
        val item = p1 as OrderHistoryItem
        val userId = activity.getProfileRepository().getUserId()
        val otherId = if (item.receiverId == userId) item.initiatorId else item.receiverId
        activity.startActivity(createProfileIntent(activity, ProfileArgument.ById(otherId), ProfileTab.Info, true))
        return Unit
    }
}
