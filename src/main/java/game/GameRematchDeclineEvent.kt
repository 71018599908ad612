package game

import app.game.GameEvent

/** This player declined the rematch. */
object GameRematchDeclineEvent : GameEvent()
