/*
 * Collects the speaking-state LiveData as a flow until cancelled, so callers run it in its own
 * coroutine.
 */
package io.garbebex.valtara.ui.video

import io.garbebex.valtara.R
import androidx.lifecycle.asFlow

internal suspend fun VideoRoomViewModel.checkBalanceFlow() = with(getSpeakingStateLiveData.state) {
    asFlow().collect { isEnoughEk ->
        if (isEnoughEk == false) {
            val message = getString(R.string.error_cannot_speak_without_balance)
            errorMessage.value = message
        } else if (isEnoughEk == true) {
            if (inviteToSpeak.value != null) {
                inviteToSpeak.value?.also {
                    roomService.invoke(it)
                }
            }
        }
    }
}
