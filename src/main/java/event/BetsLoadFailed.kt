package event

/** Game options error: The game's bets could not be loaded. */
object BetsLoadFailed
