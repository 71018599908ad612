package io.garbebex.games.ui.racing.history

/** What the racing history screen shows: the grid of games, or one game's details. */
enum class RacingHistoryPage { Grid, Details }
