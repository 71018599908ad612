/*
 * Launches the battle manager's cancelPending in the view-model scope, returning the coroutine's
 * Job.
 */
package io.garbebex.valtara.ui.video

import androidx.lifecycle.viewModelScope
import io.garbebex.valtara.component.live.battle.BattleManager
import kotlinx.coroutines.launch

fun VideoRoomViewModel.cancelPendingBattle() = viewModelScope.launch {
    (battleManager as BattleManager).cancelPending()
}
