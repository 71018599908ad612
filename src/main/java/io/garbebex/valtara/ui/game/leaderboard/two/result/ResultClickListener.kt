/*
 * Turns a click into the action picked by the integer code given at construction: a rematch
 * request, a random match, or opening the game's parent room.
 */
package io.garbebex.valtara.ui.game.leaderboard.two.result

import android.view.View

class ResultClickListener constructor(
    private val fragment: GameResult2PlayersFragment,
    private val actionButton: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionButton) {
            0 -> {  /** Rematch */
                fragment.viewModel.sendRematchRequest()
            }
            // Code 1 and any unlisted code both start a random match.
            1 -> {
                fragment.viewModel.prepareRandomMatch()
            }
            2 -> {  /** Opens the game's room and closes this result screen */
                // Does nothing when the leaderboard has no parent room id.
                fragment.navArgs.leaderboard.entryConfig.parentRoomId?.let { id ->
                    fragment.binding.playAnotherFallback.setTextColor(0)
                    fragment.binding.progressPlayAnotherFallback.visibility = View.VISIBLE

                    val intent = fragment.deferredLazy.value.openCylaRa(fragment.requireContext(), id, "GAME_ZONE_TAB")
                    fragment.startActivity(intent)

                    // Closes this result screen once the room activity has started.
                    fragment.dismissWithDelay()
                }

            }
            else -> {
                fragment.viewModel.prepareRandomMatch()
            }
        }
    }
}
