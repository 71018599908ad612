package io.garbebex.valtara.ui.oto

import io.garbebex.valtara.data.repository.impl.GarbebexUsersRepositoryImpl

suspend fun SelveRenViewModel.loadOpponentProfileBody() {
        
        val userId = getCurrentParticipant().getUserId()

        (callRepository as GarbebexUsersRepositoryImpl).getUserProfile(userId).onSuccess {
            // Only success updates loadingState with the follow flag; failure changes nothing.
            loadingState.k(it.isFollowed)
        }
    }
