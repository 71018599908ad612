package game

import app.game.GameEvent

/** This player sent a rematch invite. */
object GameRematchInviteSent : GameEvent()
