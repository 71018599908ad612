package lobby

/** GameLobbyManager's name for the lobby events it publishes (the ones GamesFeedCollector reads as LobbyEvent). */
typealias GameLobbyEvent = game.lobby.LobbyEvent
