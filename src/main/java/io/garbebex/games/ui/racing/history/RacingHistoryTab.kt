package io.garbebex.games.ui.racing.history

/** The tabs of the racing history screen, in the pager's order. */
enum class RacingHistoryTab { All, My }
