package io.garbebex.valtara.ui.battle.match

import androidx.lifecycle.viewModelScope
import io.garbebex.valtara.component.live.battle.BattleManager
import kotlinx.coroutines.launch

/**
 * Extension that stops the matching making and updates the UI
 * with relevant events
 */
fun BattleMatchViewModel.cancelMatch() {
    viewModelScope.launch {
        val error = (repository as BattleManager).stopMatch().errorOrNull()
        if (error != null) {
            errorMessage.value = error.message
        }
        // This is set even when stopping fails, so the sheet closes either way after any error
        // message.
        matchCancelledEvent.value = Unit
    }
}
