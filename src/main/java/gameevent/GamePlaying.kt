package gameevent

import app.game.GameEvent

/** The game engine reports the game is being played. */
object GamePlaying : GameEvent()
