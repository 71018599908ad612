package gameevent

import app.game.GameEvent

/** The server sent a fresh copy of the game session. */
object GameRefreshed : GameEvent()
