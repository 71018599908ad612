/*
 * Passes a not-yet-consumed balance status to one of three callbacks chosen by its subtype. Two
 * callbacks are read through State when the call happens, so the latest lambda is used.
 */
package io.garbebex.valtara.ui.home.community.games.v2

import androidx.compose.runtime.State
import app.games.lobby.BalanceStatus
import app.games.lobby.BalanceVerificationError
import app.games.lobby.JoinPermit
import app.games.lobby.LowBalance
import io.garbebex.valtara.domain.entity.game.lobby.LobbyGame

private suspend fun joinGameEffect(
    effect: BalanceStatus,
    onLeaveEffect: (BalanceStatus) -> Unit,
    onJoinEffect: State<(BalanceStatus) -> Unit>,
    onErrorEffect: State<(BalanceStatus, LobbyGame) -> Unit>
) {
    // Consumed statuses are ignored. This function never marks a status as consumed, and any
    // subtype outside these three falls through the when without a call.
    if (!effect.isConsumed) {
        when (val switchedTarget = effect) {
            is LowBalance -> onJoinEffect.value(switchedTarget)
            is JoinPermit -> onErrorEffect.value(switchedTarget, switchedTarget.game)
            is BalanceVerificationError -> onLeaveEffect(switchedTarget)
        }
    }
}
