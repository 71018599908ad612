/*
 * Joins the waitlist for streamId on viewModelScope: LOADING while the repository call runs, then
 * CONTENT with updated uiState, or ERROR with a resolved message.
 */
package io.garbebex.valtara.ui.audio.waitlist.audience

import androidx.lifecycle.viewModelScope
import io.garbebex.valtara.core.ViewState
import kotlinx.coroutines.launch

fun WaitListViewModel.join(streamId: String) {
    viewModelScope.launch {
        mutableViewState.i(ViewState.LOADING)

        val result = waitlistRepository.kickMember(streamId)
        if (result.isSuccess()) {
            result.getOrNull()
            uiState.inWaitList = true
            // isWaiting is true only off stage with boost allowed, so being on stage forces false.
            uiState.isWaiting = !uiState.isOnStage && uiState.boostAllowed
            uiState.notifyPropertyChanged(7)
            uiState.notifyPropertyChanged(30)
            uiState.setStatusText("")
            mutableViewState.i(ViewState.CONTENT)
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            mutableError.i(errorMapper.resolveMessage(error))
            mutableViewState.i(ViewState.ERROR)
        }
    }
}
