package app.valtara.mapping

/**
 * What the DI hands GameSessionStateMapper beside GameRoomConstants; it holds no values.
 */
class GameSessionSource
