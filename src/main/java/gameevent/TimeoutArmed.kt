package gameevent

import app.game.GameEvent

/** A rematch countdown started. */
object TimeoutArmed : GameEvent()
