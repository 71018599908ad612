package state

typealias Loading = io.garbebex.valtara.ui.game.leaderboard.LoadingState
