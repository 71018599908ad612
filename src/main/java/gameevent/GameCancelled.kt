package gameevent

import app.game.GameEvent

/** The match was called off; the session is idle again. */
object GameCancelled : GameEvent()
