package app.notifications

import androidx.recyclerview.widget.RecyclerView
import io.garbebex.app.domain.entity.notifications.AbstractUserNotification

/**
 * Base of the notification lists: a tapped row reports its notification to onNotificationClick
 * (RoomClickListener 5); with no callback set the tap does nothing.
 */
abstract class NotificationAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    var onNotificationClick: ((AbstractUserNotification) -> Unit)? = null
}
