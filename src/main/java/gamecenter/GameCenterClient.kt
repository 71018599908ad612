package gamecenter

/** A game client the game center keeps while its dialog shows the client's view. */
interface GameCenterClient
