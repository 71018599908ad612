package app.history

/** The name the racing history screen and its loader give [RacingMyHistoryState]. */
typealias RacingHistoryState = RacingMyHistoryState
