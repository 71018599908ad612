package app.games.session

/**
 * The state when there is no racing session: the racing screen falls back to the manager's
 * stored session.
 */
object NoSession : GameSessionState()
