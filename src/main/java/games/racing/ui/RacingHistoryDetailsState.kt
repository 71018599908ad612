/*
 * Holds the state of one racing history details view: UI state, session, car icon, odds, winner
 * records and optional counts.
 */
package games.racing.ui

import io.garbebex.games.domain.entity.GameRacingWinnerHistory
import io.garbebex.games.domain.entity.UiState
import kotlin.math.max

data class RacingHistoryDetailsState(
    val state: UiState,
    val sessionId: String,
    val carIcon: String,
    val standartOdds: Float,
    val winners: Int? = null,
    val records: List<GameRacingWinnerHistory> = listOf(),
    val myWinner: GameRacingWinnerHistory? = null,
    val isRefreshing: Boolean = false,
    val dynamicOdds: Float? = null,
    val memberCount: Int? = null,
    val betAmount: Int? = null,
    val tips: Int? = null,
) {
    /**
     * This is the index of the second-to-last record, clamped at 0, so 5 records give 3 and 0 or 1
     * records give 0. It is recomputed on every construction, including copy().
     */
    val recordStartIndex: Int = max(0, records.size - 2)
}
