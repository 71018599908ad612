package io.garbebex.valtara.ui.home.live.category

/** Observes profile authentication state changes to refresh the feed. */
internal suspend fun LiveCategoryViewModel.subscribeForAuthState() {
    profileRepository.authStateFlow().collect { isProfileUpdated ->
        if (isProfileUpdated) {
            loadRooms()
        }
    }
}
