package game

import app.game.GameEvent

/** This player accepted the rematch. */
object GameRematchAcceptEvent : GameEvent()
