/*
 * Builds the filter screen state for one filter type from an RtcFilterManager. updateFilterList
 * keeps only the engine filters whose names start with the type's name and publishes them,
 * together with selectedFilter, as a new uiState value. Selection and intensity changes are passed
 * to handler objects built around this view model. init publishes the list first and then starts a
 * collection in viewModelScope.
 */
package io.garbebex.valtara.ui.beautification.pager.content

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.beautification.RoomBeautificationFilterScreenState
import io.garbebex.valtara.component.live.engine.RtcFilterManager
import app.valtara.filter.RtcFilter
import io.garbebex.valtara.domain.entity.filter.RtcFilterType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.common.viewmodel.AppViewModel

class RoomBeautificationFilterViewModel(
    val engine: RtcFilterManager,
    val filterType: RtcFilterType,
    application: Application
) : AppViewModel(application) {

    /**
     * Changing this alone does not update the UI; it reaches uiState only when updateFilterList
     * runs.
     */
    var selectedFilter: RtcFilter? = null

    /**
     * This empty state is replaced right away by updateFilterList in init.
     */
    val uiState = MutableStateFlow(RoomBeautificationFilterScreenState(emptyList(), emptyList(), null))

    init {
        updateFilterList()

        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            FilterUpdatesCollection(this@RoomBeautificationFilterViewModel)()
        }
    }

    override fun onCleared() {
        // Filter changes are saved once, when the view model is cleared, not after each
        // adjustment.
        engine.saveFilters()
    }

    fun applyFilter(filter: RtcFilter) {
        FilterSelectionHandler(this)(filter)
    }

    fun adjustIntensity(filter: RtcFilter, intensity: Int) {
        FilterIntensityHandler(this)(filter, intensity)
    }

    fun updateFilterList() {
        val availableFilters = if (filterType != null) {
            // This is a prefix match, so a type whose name is a prefix of another type's name
            // would also keep that type's filters.
            engine.availableFilters.filter { it.name.name.startsWith(filterType.name) }
        } else engine.availableFilters

        // The active filters are copied into a new list, so the published state does not hold the
        // engine's own list.
        val activeFilters = mutableListOf<RtcFilter>()
        activeFilters.addAll(if (filterType != null) {
            engine.activeFilters.filter {
                it.name.name.startsWith(filterType.name) }
        } else engine.activeFilters)

        uiState.value = RoomBeautificationFilterScreenState(
            allFilters = availableFilters,
            appliedFilters = activeFilters,
            selectedFilter = selectedFilter
        )
    }
}
