/*
 * Holds a UiState, the racing history entries and a refresh flag.
 */
package app.history

import io.garbebex.games.domain.entity.GameRacingMyHistory
import io.garbebex.games.domain.entity.UiState
import kotlin.math.max

data class RacingMyHistoryState(
    val state: UiState,
    val history: List<GameRacingMyHistory>,
    val isRefreshing: Boolean = false
) {
    /**
     * Size minus two, floored at zero: five entries give 3, one entry gives 0.
     */
    val startIndex = max(0, history.size - 2)
}
