package io.garbebex.valtara.ui.home.live.category

/**
 * Observes the load state of the feed to drive the skeleton placeholder and
 * trigger room loading whenever the feed becomes ready.
 */
internal suspend fun LiveCategoryViewModel.collectStates() {
    feedProvider.state.collect { currentState ->
        when (currentState) {
            // LOADING shows the skeleton only when autoRefresh is on; otherwise nothing changes.
            LoadState.LOADING -> if (autoRefresh.value) {
                val location = getLastKnownLocation()
                // The skeleton location stays null when the last location fails
                // isValidForSkeleton.
                _skeletonLocation.value =
                    if (location.isValidForSkeleton) location.latLng() else null
                _isInitialLoading.update { true }
            }
            // Every READY emission starts another reload.
            LoadState.READY -> reloadRooms()
            else -> {
                // No action required for other states
            }
        }
    }
}
