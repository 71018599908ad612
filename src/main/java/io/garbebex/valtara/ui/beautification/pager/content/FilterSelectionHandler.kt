/*
 * Decides what a tap does for the view model's current filterType, using selectedFilter and the
 * engine's activeFilters. A null tap clears every filter of that type. Filter and MakeUp keep a
 * single selection that each new tap replaces. Other types toggle: a tap on an active but
 * unselected filter selects it, a tap on the selected one removes it, and a tap on an inactive one
 * applies it.
 */
package io.garbebex.valtara.ui.beautification.pager.content

import app.valtara.filter.FilterIntensityChanged
import app.valtara.filter.FilterTypeItem
import app.valtara.filter.RtcFilter
import io.garbebex.valtara.domain.entity.filter.RtcFilterType

class FilterSelectionHandler(
    private val receiver: RoomBeautificationFilterViewModel
) {

    operator fun invoke(filterItem: RtcFilter?) = receiver.run {
        val filterType = filterType
        val engine = engine

        // Removes every active filter whose type matches, then emits a FilterTypeItem event for
        // the type.
        if (filterItem == null) {
            selectedFilter = null
            engine.activeFilters.removeIf { it.name.type == filterType }
            engine.filterEvents.tryEmit(FilterTypeItem(filterType))
            return@run
        }

        if (filterType == RtcFilterType.Filter || filterType == RtcFilterType.MakeUp) {
            // Tapping the filter that is already selected does nothing, so it is not applied
            // again.
            if (selectedFilter == filterItem) return@run
            selectedFilter = filterItem
            engine.applyFilter(filterItem, filterType)
            return@run
        }

        val isCurrentlyAdded = engine.isFilterActive(filterItem.name)
        val selectedFilterName = selectedFilter?.name
        val activeFilters = engine.activeFilters
        if (isCurrentlyAdded) {
            if (selectedFilterName != filterItem.name) {
                // This selects the engine's active copy, which holds its current intensity, not
                // the tapped item's.
                selectedFilter = activeFilters.find { it.name == filterItem.name }
                updateFilterList()
            } else {
                selectedFilter = null
                val wasActive = engine.isFilterActive(filterItem.name)
                activeFilters.removeIf { it.name == filterItem.name }
                if (wasActive) {
                    // The removal is announced as a FilterIntensityChanged event carrying the
                    // tapped item.
                    engine.filterEvents.tryEmit(FilterIntensityChanged(filterItem))
                }
            }
        } else {
            selectedFilter = filterItem
            engine.applyFilter(filterItem, null)
        }
    }
}
