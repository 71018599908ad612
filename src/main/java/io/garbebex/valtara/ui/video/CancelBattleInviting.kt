/*
 * Cancels an outstanding battle invite: only when the pairing state is Invited with a non-null
 * opponent is cancelInvite called with that opponent's room id; other states do nothing.
 */
package io.garbebex.valtara.ui.video

import androidx.lifecycle.viewModelScope
import io.garbebex.valtara.component.live.battle.BattleManager
import io.garbebex.valtara.domain.entity.battle.BattlePairingState
import kotlinx.coroutines.launch

fun VideoRoomViewModel.cancelBattleInviting() = viewModelScope.launch {
    val state = (battleManager as BattleManager).pairingState
    (state as? BattlePairingState.Invited)?.opponent?.also {
        (battleManager as BattleManager).cancelInvite(it.roomId)
    }
}
