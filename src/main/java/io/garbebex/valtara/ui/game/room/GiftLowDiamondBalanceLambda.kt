/*
 * Suspend block that ignores its scope and sends the given GameRoomFragment to one fixed
 * action-only destination through AppUtils.navigateTo.
 */
package io.garbebex.valtara.ui.game.room

import androidx.navigation.ActionOnlyNavDirections
import kotlinx.coroutines.CoroutineScope
import app.support.utils.AppUtils

internal class GiftLowDiamondBalanceLambda(
    private val fragment: GameRoomFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // navigation action id
        val action = ActionOnlyNavDirections(2131361885)
        AppUtils.navigateTo(fragment = fragment, direction = action)
    }
}
