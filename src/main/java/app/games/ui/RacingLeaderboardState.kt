/*
 * Immutable pairing of a UiState with a URL string for the racing leaderboard.
 */
package app.games.ui

import io.garbebex.games.domain.entity.UiState

data class RacingLeaderboardState(
    val state: UiState,
    val url: String
)
