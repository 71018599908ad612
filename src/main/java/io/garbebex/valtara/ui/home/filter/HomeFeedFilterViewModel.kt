/*
 * Holds the loaded feed filters, the selected filter and the selected options of each filter,
 * keyed by filter name. On creation it fetches the filters, selects the first one and publishes
 * both lists. Each list item carries a selection flag. The dialog changes selectedFilter or
 * selectedOptions directly and then calls updateFilters or updateFilterOptions to publish the
 * change.
 */
package io.garbebex.valtara.ui.home.filter

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.source.FeedFilterItem
import app.valtara.feed.FeedFilterOptionItem
import app.solrino.FeedFilterProvider
import app.solrino.SolriNoRepository
import app.sheet.ApplicationViewModel
import io.valtara.domain.entity.feed.FeedFilter
import kotlinx.coroutines.launch

class HomeFeedFilterViewModel(
    internal val feedFilterProvider: FeedFilterProvider,
    application: Application
) : ApplicationViewModel(application) {

    private val _filters = MutableLiveData<List<FeedFilterItem>>()
    private val _filterOptions = MutableLiveData<List<FeedFilterOptionItem>>()
    /**
     * The list stays empty until loadFilters finishes, so updateFilters called earlier publishes
     * an empty list.
     */
    var filterList = listOf<FeedFilter>()
    var selectedFilter: FeedFilter? = null
    /**
     * The map is a copy of the repository state, keyed by filter name, so edits here do not change
     * that map. The provider must be a SolriNoRepository or this cast throws.
     */
    val selectedOptions = (feedFilterProvider as SolriNoRepository).state.value.toMutableMap()
    val filters: LiveData<List<FeedFilterItem>> = _filters
    val filterOptions: LiveData<List<FeedFilterOptionItem>> = _filterOptions

    init {
        viewModelScope.launch {
            loadFilters()
        }
    }

    private suspend fun loadFilters() {
        filterList = (feedFilterProvider as SolriNoRepository).fetchFeed()
        // If the fetch returns no filters, selectedFilter stays null and neither LiveData gets a
        // value.
        filterList.firstOrNull()?.let { feedFilter ->
            selectedFilter = feedFilter
            updateFilters()
            updateFilterOptions()
        }
    }

    fun updateFilters() {
        // indexOf compares by equality and returns -1 for a null or missing filter, so in that
        // case no row is marked as selected.
        val selectedIndex = filterList.indexOf(selectedFilter)
        val filterList = filterList.mapIndexed { index, feedFilter ->
            FeedFilterItem(feedFilter, selectedIndex == index)
        }
        // setValue must run on the main thread; the viewModelScope launch in init runs on the main
        // dispatcher.
        _filters.value = filterList
    }

    fun updateFilterOptions() {
        selectedFilter?.let { selectedFilter ->
            val filterOptions = selectedFilter.options.map {
                // A filter with no entry in the map shows all of its options as unselected,
                // because the null check compares with true.
                FeedFilterOptionItem(it, selectedOptions.get(selectedFilter.name)?.contains(it) == true)
            }
            _filterOptions.value = filterOptions
        }
    }
}
