package session

import app.games.session.GameSessionState

/**
 * Event of the racing session manager: a new session began, so the bets of the last one are gone.
 */
object SessionReset : GameSessionState()
