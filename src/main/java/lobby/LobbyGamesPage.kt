package lobby

/** A page of the games lobby: its games, whose ids the list's key lambda reads (app.binding2.ActionDispatcher 5). */
class LobbyGamesPage(val games: List<*>)
