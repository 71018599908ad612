package io.garbebex.valtara.ui.game.leaderboard.two.rematch

import androidx.fragment.app.Fragment

/**
 * The rematch step of the two-player result dialog: GameResult2PlayersFragment adds it to the
 * dialog's container with GameResultRematchFragmentArgs (the leaderboard). It shows
 * fragment_game_result_rematch; its close button is wired through ClickDispatcher action 9.
 */
class GameResultRematchFragment : Fragment(2131558679)
