/*
 * Opens the wait list dialog with the speaker and player wait list modes read from the view model
 * at click time.
 */
package io.garbebex.valtara.ui.game.room

import app.liveroom.navargs.OpenGameWaitListAction as OpenWaitListDirections
import kotlinx.coroutines.CoroutineScope
import app.support.utils.AppUtils

internal class WaitListClickedLambda(
    private val fragment: GameRoomFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val speakerWaitListMode = fragment.audioViewModel.getSpeakersWaitListMode()
        val playerWaitListMode = fragment.audioViewModel.getPlayersWaitListMode()
        // The last argument is true here, while the seat tap path passes false for it.
        AppUtils.navigateTo(
            fragment = fragment,
            direction = OpenWaitListDirections(
                speakerWaitListMode,
                playerWaitListMode,
                true,
            ),
        )
    }
}
