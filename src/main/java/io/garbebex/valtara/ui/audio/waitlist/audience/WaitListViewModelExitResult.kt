/*
 * Takes the sheet's confirmed exit result and leaves the waitlist, clearing uiState's inWaitList
 * and isWaiting flags and notifying bound views of both changes.
 */
package io.garbebex.valtara.ui.audio.waitlist.audience

import androidx.lifecycle.viewModelScope
import io.garbebex.valtara.core.ViewState
import kotlinx.coroutines.launch

/**
 * Does nothing when exit is false. On success the view state becomes CONTENT; on failure, ERROR.
 */
fun WaitListViewModel.onExitResult(exit: Boolean) {
    if (exit) {
        viewModelScope.launch {
            mutableViewState.i(ViewState.LOADING)

            val result = waitlistRepository.leaveWaitlist()
            if (result.isSuccess()) {
                result.getOrNull()
                uiState.inWaitList = false
                uiState.isWaiting = false
                uiState.notifyPropertyChanged(7)
                uiState.notifyPropertyChanged(30)
                mutableViewState.i(ViewState.CONTENT)
            }
            // The error is read from the same result, so a failure puts the resolved message on
            // mutableError before the view state changes.
            val error = result.exceptionOrNull()
            if (error != null) {
                mutableError.i(errorMapper.resolveMessage(error))
                mutableViewState.i(ViewState.ERROR)
            }
        }
    }
}
