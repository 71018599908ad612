package gameevent

import app.game.GameEvent

/** No rematch invite of this player is pending. */
object RematchIdle : GameEvent()
