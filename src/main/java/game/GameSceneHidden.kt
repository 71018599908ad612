package game

import app.game.GameEvent

/** The game scene is on screen: the room hides its loading overlay and the snapshot backdrop. */
class GameSceneHidden : GameEvent()
