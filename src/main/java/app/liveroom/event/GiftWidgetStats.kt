package app.liveroom.event

/**
 * Progress of the gift widget: how many gifts count so far, how many are needed, and the reward
 * that reaching the count brings.
 */
data class GiftWidgetStats(
    val currentCount: Int,
    val maxCount: Int,
    val rewardAmount: Int,
)
