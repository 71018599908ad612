package gamecenter

/** The game center's settings; the center takes it but keeps nothing from it. */
class GameCenterConfig
