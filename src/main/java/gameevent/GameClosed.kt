package gameevent

import app.game.GameEvent

/** The game session was closed. */
object GameClosed : GameEvent()
