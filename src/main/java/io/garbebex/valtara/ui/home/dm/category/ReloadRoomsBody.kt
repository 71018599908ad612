/*
 * Builds and loads a feed request: first an optional location parameter, then token and
 * connectivity checks, then banners and, when the subcategory supports rooms, a filter map. If
 * canLoadRooms refuses, loading is switched off and nothing is loaded. Loading is forced when
 * asked or when the feed is empty.
 */
package io.garbebex.valtara.ui.home.dm.category

import app.solrino.SolriNoRepository
import feedparams.FilterParam
import feedparams.LocationParam
import io.valtara.domain.entity.feed.FeedFilterOptionType
import call.SessionCheckerImpl

internal suspend fun PaidChatCategoryViewModel.reloadRoomsBody(isForceLoad: Boolean = false) {
    val items = mutableListOf<Any>()
    if (!emptyStateEnabled) {
        val location = getLastKnownLocation()
        LocationParam(location.latitude, location.longitude)
            .also { items.add(it) }
    } else {
        val location = obtainLastLocation()
        // A valid location first clears the session checker's cached last and API locations; the
        // cast throws if the checker is another type.
        if (location.isValid) {
            (roomManager.sessionChecker as SessionCheckerImpl).run {
                lastLocation.clear()
                lastApiLocation.clear()
            }
            LocationParam(location.latitude, location.longitude)
                .also { items.add(it) }
        } else {
            // Without a valid location, no location parameter is added.
            waitForLocation()
        }
    }
    waitForToken()
    enabledState.value = networkUtil.isConnected
    if (!canLoadRooms()) {
        loadingState().value = false
        return
    }
    bannersProvider.load()
    if (roomsProvider.isEnabledForRooms(subCategory)) {
        // prepare filters with selected filter option to apply to rooms feed request
        val selectedFilterOptionMap = (analytics as SolriNoRepository)
            .state
            .value
            .mapValues { entry ->
                val selectedFilterOption = entry.value.find { filter ->
                    filter.type == FeedFilterOptionType.All
                }
                // Within each group an All option wins alone; otherwise every non-All option is
                // kept. For example, [All, Cheap] keeps only All's slug, and [Cheap, Near] keeps
                // both slugs.
                selectedFilterOption?.let {
                    listOf(it)
                } ?: let {
                    entry.value
                        .filter { filter ->
                            filter.type != FeedFilterOptionType.All
                        }
                }
            }
            .mapValues { entry ->
                entry.value.map { filter -> filter.slug }
            }
        // Keys follow currentRooms order, and a name missing from the state map gets an empty
        // list.
        val filters = LinkedHashMap<String, List<String>>()
        currentRooms.forEach { name ->
            filters[name] = selectedFilterOptionMap[name] ?: emptyList()
        }
        items.add(FilterParam(filters))
    }
    // load contents
    feedProvider.load(items, isForceLoad || feedProvider.isEmpty())
}
