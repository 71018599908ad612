package session

/**
 * Event of the racing session manager: a new session began, so the bets of the last one are gone.
 */
object SessionReset
