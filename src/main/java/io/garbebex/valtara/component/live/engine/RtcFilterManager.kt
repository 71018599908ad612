/*
 * Holds the user's active RtcFilter list, restores it from stored rows at construction and writes
 * it back on request. Construction fills availableFilters with one entry per RtcFilterName, then a
 * Main-dispatcher coroutine loads rows, converts each through dispatcher.convert, appends them to
 * activeFilters and emits them as a FilterListItem. applyFilter edits activeFilters and reports
 * each change through filterEvents, while saveFilters maps the list back and replaces the stored
 * rows.
 */
package io.garbebex.valtara.component.live.engine

import io.garbebex.valtara.domain.entity.filter.RtcFilterName
import io.garbebex.valtara.domain.entity.filter.RtcFilterType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import app.filter.mapper.RtcFilterMapper
import repository.RtcFilterRepository
import app.valtara.filter.FilterListItem
import app.valtara.filter.FilterIntensityChanged
import app.valtara.filter.FilterSelected
import app.valtara.filter.RtcFilter
import app.valtara.filter.RtcFilterEvent

class RtcFilterManager(
    private val database: RtcFilterRepository,
    private val dispatcher: RtcFilterMapper
) {

    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * With five extra slots and DROP_OLDEST, tryEmit never suspends; once the buffer is full, the
     * oldest pending event is dropped.
     */
    val filterEvents = MutableSharedFlow<RtcFilterEvent>(
        extraBufferCapacity = 5,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val availableFilters = mutableListOf<RtcFilter>()
    val activeFilters = mutableListOf<RtcFilter>()

    val filterUpdates: SharedFlow<RtcFilterEvent> = filterEvents

    init {
        availableFilters.addAll(RtcFilterName.entries.map { RtcFilter(it, 50, 0, 100) })
        scope.launch {
            // Failures while restoring saved filters are swallowed
            runCatching {
                val restoredFilters = database.databaseProvider.getDatabase()
                    .roomsMediaDao()
                    .getAll()
                    .map { model -> dispatcher.convert(model) }
                activeFilters.addAll(restoredFilters)
                // Wrapping the list in a new ArrayList copies it, so collectors see the restored
                // batch unaffected by later edits to activeFilters.
                filterEvents.tryEmit(FilterListItem(ArrayList(restoredFilters)))
            }
        }
    }

    fun applyFilter(filter: RtcFilter, filterType: RtcFilterType?) {
        // Checked before any removal, so a first application emits FilterSelected and re-applying
        // an already active name emits FilterIntensityChanged.
        val isApplied = isFilterActive(filter.name)
        if (filterType != null) {
            // Clears every active filter of this type, so the added filter replaces them.
            activeFilters.removeIf { it.name.type == filterType }
        } else {
            activeFilters.removeIf { it.name == filter.name }
        }
        activeFilters.add(filter)
        if (!isApplied) {
            filterEvents.tryEmit(FilterSelected(filter))
        } else {
            filterEvents.tryEmit(FilterIntensityChanged(filter))
        }
    }

    fun isFilterActive(filterName: RtcFilterName): Boolean {
        return activeFilters.any { it.name == filterName }
    }

    fun saveFilters() {
        // The list of filters is mapped when this coroutine runs, not when saveFilters is called.
        scope.launch {
            val filters = activeFilters.map { filter ->
                dispatcher.mapToModel(filter)
            }
            database.databaseProvider.getDatabase().roomsMediaDao().replaceFilters(filters)
        }
    }

}
