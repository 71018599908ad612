package app.game

/** The game session is ready (the two-player result screen moves on when it arrives). */
class GameReady : GameEvent()
