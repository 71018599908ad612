package state

typealias Idle = io.garbebex.valtara.ui.game.leaderboard.StartGameState
