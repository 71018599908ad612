package io.garbebex.valtara.ui.oto


suspend fun SelveRenViewModel.loadOpponentProfileBody() {
        
        val userId = getCurrentParticipant().userId

        callRepository.getUserProfile(userId).onSuccess {
            // Only success updates isFollowing with the follow flag; failure changes nothing.
            isFollowing.k(it.isFollowed)
        }
    }
