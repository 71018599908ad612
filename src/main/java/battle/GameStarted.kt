package battle

typealias GameStarted = io.garbebex.valtara.ui.game.leaderboard.StartGameState
