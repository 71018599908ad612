package io.garbebex.valtara.ui.oto

import io.garbebex.valtara.data.repository.impl.GarbebexUsersRepositoryImpl

suspend fun SelveRenViewModel.followBody() {
        // A true flag means a follow toggle is already running, so repeated taps return early.
        if (micEnabledState.d() == true) {
            return
        }
        micEnabledState.k(true)
        
        val userId = getCurrentParticipant().getUserId()
        
        val result = (callRepository as GarbebexUsersRepositoryImpl).toggleFollowUser(userId)
        result.onSuccess { isFollowed ->
            loadingState.k(loadingState.d()?.not() ?: false)
            // Both outcomes clear the flag so another toggle can start.
            micEnabledState.k(false)
        }
        result.onFailure { reason ->
            micEnabledState.k(false)
        }
    }
