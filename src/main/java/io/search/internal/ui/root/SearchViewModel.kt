/*
 * Holds the search screen's state and runs its searches. Queries enter queryFlow through
 * updateQuery or LoadMore. A debounced pipeline calls the repository and merges each response into
 * uiState, while canSubmit records whether another page may be asked for. Cached items are loaded
 * once at creation for the empty view.
 */
package io.search.internal.ui.root

import io.garbebex.app.R
import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import app.common.viewmodel.AppViewModel
import events.SearchEvent
import io.common.resources.TextProvider
import io.search.internal.data.SearchRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import searchquery.SearchQuery
import searchui.ClearQuery
import searchui.DismissSheet
import searchui.LoadMore
import searchui.QueryChanged
import searchui.SaveMemberProfile
import searchui.SearchSheetState
import searchui.SearchUiState
import searchui.SheetHidden

class SearchViewModel(
  internal val repository: SearchRepository,
  app: Application
) : AppViewModel(app) {
  val uiState = MutableStateFlow(SearchUiState(false, "", null, emptyList(), emptyList(), null))
  val sheetState = mutableStateOf<SearchSheetState>(SheetHidden)
  val queryFlow = MutableStateFlow<SearchQuery?>(null)

  internal val searchHint = TextProvider.ResText(R.string.search_hint)
  internal val emptyHint = TextProvider.ResText(R.string.search_empty)

  /**
   * Compose state, so the screen's derivedStateOf re-runs when it changes; it is set true only
   * after a response reports hasMore.
   */
  var canSubmit by mutableStateOf(false)
    internal set

  fun currentState() = uiState.value

  init {
    listenForSearch()
    loadCache()
  }

  fun onEvent(event: SearchEvent) {
    when (event) {
      is QueryChanged -> updateQuery(event.query)
      is LoadMore -> {
        if (canSubmit) {
          // Cleared before the page is bumped, so repeated LoadMore events for one response
          // advance it only once. If no query was sent yet, nothing is requested.
          canSubmit = false
          val current = queryFlow.value
          if (current != null) queryFlow.value = current.copy(page = current.page + 1)
        }
      }
      is SaveMemberProfile -> {
        viewModelScope.launch(Dispatchers.IO) {
          repository.saveMemberProfile(event.member)
        }
      }
      is DismissSheet -> sheetState.value = SheetHidden
      is ClearQuery -> updateQuery("")
    }
  }

  fun updateQuery(query: String) {
    uiState.value = currentState().copy(query = query)
    // New text always restarts at page 1, so the pipeline replaces rather than appends results.
    queryFlow.value = SearchQuery(query, 1)
  }

  @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
  private fun listenForSearch() {
    // Only the last value within 500 ms passes, an unchanged query is dropped, and flatMapLatest
    // cancels an unfinished search when a newer query arrives.
    queryFlow
      .debounce(500)
      .filterNotNull()
      .distinctUntilChanged()
      .onEach { canSubmit = false }
      .flatMapLatest { query ->
        flow {
          val res = repository.search(query)
          if (res.data?.hasMore == true) canSubmit = true
          uiState.update {
            // Example: page 2 with 10 new items on 10 shown gives 20, while page 1 replaces the
            // list. The error text is the response message on error, the empty hint when this
            // response has no results, and otherwise none.
            it.copy(
              results = if (query.page > 1) it.results + res.data?.results.orEmpty()
              else res.data?.results.orEmpty(),
              isLoading = res.isLoading,
              errorText =
              if (res.error) TextProvider.ResText(res.message)
              else if (res.data?.results.isNullOrEmpty()) emptyHint
              else null
            )
          }
          emit(res)
        }
      }
      .launchIn(viewModelScope)
  }

  private fun loadCache() {
    viewModelScope.launch(Dispatchers.IO) {
      // At creation the query is still the initial empty string.
      val items = repository.getResultsFromCache(currentState().query, 5)
      uiState.update { it.copy(emptyItems = items) }
    }
  }
}
