/*
 * Builds the filter list that astrology feed loads send: a location filter from the device's last
 * fix, falling back to the stored location, and then an options filter that names the chosen
 * options for each filter key. The set of keys comes from subscribeForFilters, whose collector
 * rewrites filterKeys on each category emission. Until that collector has run once, makeFilters
 * yields an empty options map. Both run on this scope's supervisor job and the IO dispatcher.
 */
package io.garbebex.astro.domain

import feed.provider.FeedCategoryCache
import feedparams.FilterSelection as OptionsFilter
import feedparams.LocationCoordinates as LocationFilter
import io.garbebex.valtara.component.location.LocationProviderImpl
import io.garbebex.storage.preferences.location.LocationStorageImpl
import io.valtara.domain.entity.feed.FeedCategory
import io.valtara.domain.entity.feed.FeedCategoryViewType
import io.valtara.domain.entity.feed.FeedFilterOption
import io.valtara.domain.entity.feed.FeedFilterOptionType
import io.valtara.domain.entity.room.RoomMediaType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import location.model.DeviceLocation
import kotlin.coroutines.CoroutineContext

class AstroDefaultFilterInitialize(
    private val locationPreferences: LocationStorageImpl,
    private val locationComponent: LocationProviderImpl,
    private val filterOptionsSource: FeedCategoryCache
) : CoroutineScope {

    /**
     * A supervisor job, so a failing child launched here does not cancel the other children.
     */
    private val job = SupervisorJob()

    /**
     * Written by the collector in subscribeForFilters and read by makeFilters; it fixes which keys
     * the options filter carries and their order.
     */
    private var filterKeys: List<String> = emptyList()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    private val feedCategory = FeedCategory("Astrology", "Astrology",
        FeedCategoryViewType.List, false, "")

    suspend fun getLastKnownLocation(): DeviceLocation {
        // runCatching turns a thrown lookup into null, so an error takes the same stored-location
        // fallback as an invalid fix.
        val result = runCatching { locationComponent.getDeviceLastLocation() }.getOrNull()
        return if (result == null || !result.isValid) {
            locationPreferences.getLocation()
        } else {
            result
        }
    }

    fun subscribeForFilters() {
        launch {
            filterOptionsSource.feedCategoryFlow.collect { items ->
                val map: MutableMap<String, MutableList<FeedFilterOption>> = mutableMapOf()
                // Only items in category "astrology" whose name is not "All" count; a key shared
                // by several items gathers all their options, though only the key set is kept.
                items.filter { it.category == "astrology" }.filter { it.name != "All" }
                    .forEach { feedResponse ->
                        feedResponse.filters.forEach { filter ->
                            map.compute(filter.filterKey) { _, list ->
                                val mutableList = list ?: mutableListOf()
                                mutableList.addAll(filter.options)
                                mutableList
                            }
                        }
                    }
                // mutableMapOf keeps insertion order, so items with keys [a, b] then [b, c] give
                // [a, b, c].
                this@AstroDefaultFilterInitialize.filterKeys = map.keys.toList()
            }
        }
    }

    /**
     * Worked: selection state {price: [All, Low], lang: [En, Fr]} with filterKeys [lang, price,
     * mood] gives {lang: [En, Fr], price: [All], mood: []}; state keys missing from filterKeys are
     * dropped.
     */
    suspend fun makeFilters(mediaType: RoomMediaType): List<Any> {
        val result = mutableListOf<Any>()
        val location = getLastKnownLocation()

        result.add(LocationFilter(latitude = location.latitude, longitude = location.longitude))
        // Per filter key: only the "All" option when present, otherwise all other options
        filterOptionsSource.getOrCreate(this.feedCategory, mediaType).state.value
            .mapValues { entry ->
                val allOption = entry.value.firstOrNull { it.optionType == FeedFilterOptionType.All }
                allOption?.let { listOf(it) } ?: entry.value.filter { it.optionType != FeedFilterOptionType.All }
            }
            .mapValues { it.value.map(FeedFilterOption::name) }
            .let { map ->
                filterKeys.associateWith { filterKey ->
                    map[filterKey] ?: emptyList()
                }
            }
            .also { result.add(OptionsFilter(it)) }
        return result
    }

}
