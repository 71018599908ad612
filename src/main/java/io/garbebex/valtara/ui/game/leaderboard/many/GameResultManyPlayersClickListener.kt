/*
 * Routes a click on the results dialog: action 0 opens the room's game zone tab and closes the
 * dialog, and any other action asks the view model for a rematch.
 */
package io.garbebex.valtara.ui.game.leaderboard.many

import android.view.View
import state.Loading

class GameResultManyPlayersClickListener(
    private val dialog: GameResultManyPlayersDialog,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when(action) {
            0 -> {
                // A null room id ends the click with no state change.
                val roomId = dialog.args.leaderboard.entryConfig.roomId ?: return
                dialog.handleState(Loading)
                dialog.startActivity(dialog.launcher.openCylaRa(dialog.requireContext(), roomId, "GAME_ZONE_TAB"))
                dialog.dismissWithDelay()
            }
            else -> {
                dialog.viewModel.value.prepareRematch()
            }
        }
    }
}
