/*
 * Launches room event collection in viewModelScope so the caller returns at once.
 */
package io.garbebex.valtara.ui.oto

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun SelveRenViewModel.subscribeRoomBody() {
        viewModelScope.launch {
            subscribeForRoomEventsBody()
        }
    }
