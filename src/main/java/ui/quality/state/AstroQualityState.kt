package ui.quality.state

import profile2.MetricsQuality
import state.ChatPayload

/**
 * Data class, so states compare by value and copy() can change one field.
 */
data class AstroQualityState(
    val metrics: MetricsQuality,
    val state: ChatPayload<*>,
    val isRefreshing: Boolean
) {
    /** The tab the screen shows the metrics of. */
    enum class Type { Chat, Call }
}
