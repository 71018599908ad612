package game.lobby

/**
 * An update of the games lobby: GameLobbyManager publishes it on its event flow and GamesFeedCollector (kind 0)
 * reduces it into the games feed state. Written from its users; it holds only what they name.
 */
abstract class LobbyEvent

/** The lobby's current games, as LobbyGameUpdateHandler publishes them after each lobby update from the socket. */
class GamesSuccess(val games: List<Any?>) : LobbyEvent()
