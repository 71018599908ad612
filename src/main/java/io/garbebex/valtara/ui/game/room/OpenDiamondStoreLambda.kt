/*
 * Navigates the fragment to the diamond store destination, passing fromTab and the fixed source
 * tag GAME_ZONE_TAB.
 */
package io.garbebex.valtara.ui.game.room

import app.liveroom.navargs.OpenRupeeAction as OpenDiamondStoreDirections
import kotlinx.coroutines.CoroutineScope
import app.support.utils.AppUtils

internal class OpenDiamondStoreLambda(
    private val fromTab: Boolean,
    private val fragment: GameRoomFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is not used.
        AppUtils.navigateTo(
            fragment = fragment,
            direction = OpenDiamondStoreDirections(
                fromTab,
                "GAME_ZONE_TAB",
            ),
        )
    }
}
