package app.diamonds3

import java.util.Queue

/**
 * Holds the pending UPI notifications; the queue's element type is left unchecked.
 */
data class DiamondHomeRootState(
    val upiNotificationsQueue: Queue<*>
)
