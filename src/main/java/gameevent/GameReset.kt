package gameevent

import app.game.GameEvent

/** The game session went back to its start. */
object GameReset : GameEvent()
