/*
 * Refreshes the speaking state and separately starts collecting it through checkBalanceFlow.
 */
package io.garbebex.valtara.ui.video

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun VideoRoomViewModel.checkBalance() {
    viewModelScope.launch { getSpeakingStateLiveData.refresh() }
    viewModelScope.launch { checkBalanceFlow() }
}
