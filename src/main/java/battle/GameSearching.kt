package battle

typealias GameSearching = io.garbebex.valtara.ui.game.leaderboard.LoadingState
