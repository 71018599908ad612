package gameevent

import app.game.GameEvent

/** A rematch invite of this player is still pending. */
object RematchPending : GameEvent()
