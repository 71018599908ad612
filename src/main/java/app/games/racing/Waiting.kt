package app.games.racing

/**
 * The racing game screen's state while the race has not started: no session to show yet.
 */
object Waiting : State()
