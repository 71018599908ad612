/*
 * Draws the search screen and wires it to SearchViewModel. SearchScreen collects the model's
 * state, watches the list's scroll position to request more pages, and hands each sheet request to
 * the caller before hiding it. SearchContent only draws the state it is given.
 */
package io.search.internal.ui.root

import io.garbebex.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import gradient.colorResources
import events.SearchEvent
import io.common.ui.views.style.GradientStyle
import label.ShowLabel
import results.PlaceholderMessage
import results.SearchResults
import searchfield.SearchField
import searchui.DismissSheet
import searchui.LoadMore
import searchui.QueryChanged
import searchui.SearchSheetState
import searchui.SearchUiState
import searchui.SheetHidden
import toolbar.SearchTopBar

/**
 * Holds no state of its own: text edits, submits and item picks leave only through the callbacks.
 */
@Composable
fun SearchContent(
  state: SearchUiState,
  modifier: Modifier,
  lazyListState: LazyListState,
  onBack: () -> Unit,
  onEvent: (String) -> Unit,
  onSearch: () -> Unit,
  onSelect: (SearchEvent) -> Unit
) {
  val gradientColors = GradientStyle.GradientType.RosePale.colorResources().map { colorResource(it) }
  val horizontalGradient = Brush.horizontalGradient(gradientColors)

  // The caller's modifier is chained after fillMaxSize and background, so any padding it adds
  // shrinks the content but not the gradient.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(horizontalGradient)
      .then(modifier)
  ) {
    SearchTopBar(onBack, state.isLoading)

    SearchField(
      modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
      query = state.query,
      hint = stringResource(R.string.search_field_hint),
      label = state.fieldLabel,
      onQueryChange = onEvent,
      onSubmit = onSearch
    )

    val errorText = state.errorText
    // Branches are checked in order. An error hides any results. With no results and no load
    // running, cached emptyItems are shown if there are any; otherwise the list is drawn with its
    // empty results. In every other case, including a running load, the current results are drawn.
    when {
      errorText != null -> {
        ShowLabel(errorText)
      }
      state.results.isEmpty() && !state.isLoading -> {
        if (state.emptyItems.isNotEmpty()) {
          SearchResults(state.emptyItems, onSelect)
        } else {
          PlaceholderMessage(state.results, state.query, lazyListState, onSelect)
        }
      }
      else -> PlaceholderMessage(state.results, state.query, lazyListState, onSelect)
    }
  }
}

@Composable
fun SearchScreen(
  viewModel: SearchViewModel,
  modifier: Modifier,
  onBack: () -> Unit,
  onEvent: (SearchSheetState) -> Unit
) {
  val lazyListState = rememberLazyListState()
  val uiState by viewModel.uiState.collectAsStateWithLifecycle()
  // Lets the sheet effect call the newest onEvent without restarting when the caller passes a new
  // lambda.
  val currentOnEvent by rememberUpdatedState(onEvent)

  val sheetState = viewModel.sheetState.value
  // True once the list is scrolled to its end and another page can be requested
  val shouldLoadMore = remember {
    derivedStateOf {
      val layoutInfo = lazyListState.layoutInfo
      val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
      // Example: with 20 items and item 19 visible, 19 >= 19 holds. An empty list gives 0 >= -1,
      // so it also holds whenever canSubmit is set.
      viewModel.canSubmit && lastVisible >= layoutInfo.totalItemsCount - 1
    }
  }
  // Each non-hidden state goes to the caller once; DismissSheet then resets it to SheetHidden so
  // it is not sent again.
  LaunchedEffect(sheetState) {
    if (sheetState !is SheetHidden) {
      currentOnEvent(sheetState)
      viewModel.onEvent(DismissSheet)
    }
  }
  // Keyed on the flag, so LoadMore is sent when it turns true, not on every scroll frame.
  LaunchedEffect(shouldLoadMore.value) {
    if (shouldLoadMore.value) viewModel.onEvent(LoadMore)
  }

  // Submitting resends the current query text as page 1.
  SearchContent(
    state = uiState,
    modifier = modifier,
    lazyListState = lazyListState,
    onBack = onBack,
    onEvent = { viewModel.onEvent(QueryChanged(it)) },
    onSearch = { viewModel.updateQuery(viewModel.currentState().query) },
    onSelect = { viewModel.onEvent(it) }
  )
}
