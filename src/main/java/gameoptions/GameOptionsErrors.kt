package gameoptions

/** The public game options' errors; the first three are the game options screen's own error events. */
typealias BalanceUnavailableError = event.BalanceUnavailable
typealias InsufficientDiamondsError = event.InsufficientBalance
typealias GameNotAvailableError = event.BetsLoadFailed

/** Public game options error: not enough players to start the game. */
object NoPlayersError
