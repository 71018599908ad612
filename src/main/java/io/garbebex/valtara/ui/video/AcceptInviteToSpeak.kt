/*
 * When the speak invite is accepted, launches leaveSeat on the room service in the caller's scope;
 * otherwise posts the no-balance error message.
 */
package io.garbebex.valtara.ui.video

import io.garbebex.valtara.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun VideoRoomViewModel.acceptInviteToSpeak(accepted: Boolean, scope: CoroutineScope) {
    if (accepted) {
        scope.launch { roomServiceOrDefault().leaveSeat() }
    } else {
        val message = getString(R.string.error_cannot_speak_without_balance)
        errorMessage.value = message
    }
}
