/*
 * While the game is starting, shows the starting progress and message and makes the join button
 * invisible.
 */
package io.garbebex.valtara.ui.game.join.pr

import androidx.core.view.isInvisible
import androidx.core.view.isVisible

internal class StartingObserver(
    private val receiver: PrivateGameJoinFragment
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        receiver.binding!!.progressStartingContainer.isVisible = value
        receiver.binding!!.startingGame.isVisible = value
        // isInvisible keeps the button's space in the layout, whereas setting isVisible to false
        // would collapse it.
        receiver.binding!!.join.isInvisible = value
    }
}
