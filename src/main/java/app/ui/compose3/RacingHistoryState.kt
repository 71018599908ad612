/*
 * Holds the history page plus session and car; HistoryContentLambda shows details only when both
 * are non-null.
 */
package app.ui.compose3

import io.garbebex.games.domain.entity.Car
import io.garbebex.games.ui.racing.history.RacingHistoryPage

data class RacingHistoryState(
    @JvmField
    val page: RacingHistoryPage = RacingHistoryPage.Grid,
    @JvmField
    val sessionId: String? = null,
    @JvmField
    val car: Car? = null,
)
