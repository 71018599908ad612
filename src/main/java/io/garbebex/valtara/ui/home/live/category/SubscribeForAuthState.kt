package io.garbebex.valtara.ui.home.live.category

/** Observes profile authentication state changes to refresh the feed. */
internal suspend fun LiveCategoryViewModel.subscribeForAuthState() {
    profileRepository.getAuthState().collect { isProfileUpdated ->
        if (isProfileUpdated) {
            reloadRooms(false)
        }
    }
}
