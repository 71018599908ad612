package io.garbebex.valtara.ui.home.live.category

import androidx.lifecycle.viewModelScope
import feedparams.FilterSelection
import feedparams.LocationCoordinates
import io.valtara.domain.entity.feed.FeedFilterOptionType
import kotlinx.coroutines.launch

/**
 * Triggers a room reload.
 *
 * Builds the feed parameter list (location coordinates and, when enabled, the filter selection),
 * waits for the temporary token, loads the banners, then delegates to the feed provider's load.
 */
internal fun LiveCategoryViewModel.reloadRooms() {
    viewModelScope.launch {
        val apiParams = mutableListOf<Any>()

        // Non-location-based feeds send the last known location without a validity check.
        if (!isLocationBased) {
            // Non-location-based feed: use the last known location.
            val lastLocation = getLastKnownLocation()
            apiParams += LocationCoordinates(
                latitude = lastLocation.latitude,
                longitude = lastLocation.longitude
            )
        } else {
            // Location-based feed: wait for a location when none is valid yet.
            val lastLocation = obtainLastLocation()
            if (lastLocation.isValid) {
                apiParams += LocationCoordinates(
                    latitude = lastLocation.latitude,
                    longitude = lastLocation.longitude
                )
            } else {
                // No coordinates are added on this path, so the request carries no location.
                waitForLocation()
            }
        }

        // Every step below runs only after the temporary token wait returns.
        authManager.waitForTempToken(this)
        // Follows network availability, even when loading is skipped right after.
        _isInitialLoading.value = networkUtils.isNetworkAvailable()
        if (!canLoadRooms()) {
            // Resets the refresh flag; neither banners nor feed are loaded then.
            refreshState().value = false
            return@launch
        }
        bannersProvider.load()

        val filterParams = mutableListOf<Any>()
        if (sessionProvider.isFeedFilterEnabled(subCategory = feedSubCategory)) {
            filterParams += FilterSelection(getExtendedFilterSelection())
        }

        val isCacheExpired = feedProvider.isCacheExpired()
        // Filter params always follow location params, e.g. [LocationCoordinates,
        // FilterSelection].
        feedProvider.load(
            apiParams = apiParams + filterParams,
            isCacheExpired = isCacheExpired
        )
    }
}

/**
 * Selected option ids of every known filter, in the filters' order.
 * A filter whose selection contains the "All" option keeps only that option.
 */
private fun LiveCategoryViewModel.getExtendedFilterSelection(): Map<String, List<String>> {
    // All wins: [All, A, B] becomes [All]; [A, B] stays unchanged.
    val selectedOptions = eventLogger.selectionState.value.mapValues { entry ->
        val allOption = entry.value.firstOrNull { it.type == FeedFilterOptionType.All }
        if (allOption != null) {
            listOf(allOption)
        } else {
            entry.value.filter { it.type != FeedFilterOptionType.All }
        }
    }
    val selection = LinkedHashMap<String, List<String>>()
    val selectedIds = selectedOptions.mapValues { entry -> entry.value.map { option -> option.id } }
    // Keys follow cachedRooms order, and filters with no selection map to an empty list.
    for (filterName in cachedRooms) {
        selection[filterName] = selectedIds[filterName] ?: emptyList()
    }
    return selection
}
