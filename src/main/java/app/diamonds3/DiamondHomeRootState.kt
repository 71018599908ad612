package app.diamonds3

import io.diamonds.domain.entity.DiamondUpiTransaction
import java.util.Queue

/**
 * Holds the pending UPI notifications.
 */
data class DiamondHomeRootState(
    val upiNotificationsQueue: Queue<DiamondUpiTransaction>
)
