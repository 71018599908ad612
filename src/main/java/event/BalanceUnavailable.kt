package event

/** Game options error: The wallet balance could not be read. */
object BalanceUnavailable
