package game

import app.game.GameEvent

/** This player withdrew the rematch invite. */
object GameRematchCancelEvent : GameEvent()
