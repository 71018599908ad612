/*
 * Shows a place search screen: a top bar, a query input, and then either a placeholder message or
 * a taggable place list, all over a rose gradient. SearchPlaceScreen collects the view model's
 * uiState in a lifecycle-aware way. It passes that state and callbacks built from the view model
 * to SearchPlaceContent, which only draws what the state holds. Two launched effects run after the
 * first composition: one forwards an optional initial query, and the other focuses the input.
 */
package io.search.internal.ui.place

import io.garbebex.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import gradient.colorResources
import drawables.DrawableUtils
import label.ShowLabel as SearchEmptyResult
import gradients.gradientBrush
import io.common.ui.views.style.GradientStyle
import org.koin.compose.koinInject
import placelist.TaggablePlaceList
import toolbar.SearchTopBar as SearchTextField
import searchinput.SearchInputField
import app.flow.SearchPlaceState

@Composable
private fun SearchPlaceContent(
    modifier: Modifier,
    state: SearchPlaceState,
    focusRequester: FocusRequester,
    lazyListState: LazyListState,
    back: () -> Unit,
    query: (String) -> Unit,
    search: () -> Unit,
    tap: (CommonTaggableEntity) -> Unit,
) {
    // Padding comes before the background, so the gradient is drawn inside the 14 dp inset; the
    // caller's modifier is chained last.
    Column(
        modifier = Modifier
            .padding(horizontal = 14.dp)
            .fillMaxWidth()
            .background(
                brush = gradientBrush(
                    GradientStyle.GradientType.RosePale.colorResources().map { color -> DrawableUtils.colorResource(color) }
                )
            )
            .then(other = modifier)
    ) {
        SearchTextField(
            back = back,
            isLoading = state.isLoading
        )

        SearchInputField(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp),
            hintText = stringResource(R.string.tagging_search_for_places_hashtags_and_more),
            text = state.query,
            supportMessage = state.supportMessage,
            onTextChanged = query,
            search = search,
            focusRequester = focusRequester
        )


        // Copied into a local val so the null check smart-casts it. A non-null placeholder
        // replaces the whole list, which is how empty results and failures hide earlier places.
        val screenPlaceholderText = state.screenPlaceholderText
        if (screenPlaceholderText != null) {
            SearchEmptyResult(
                text = screenPlaceholderText,
            )
        } else {
            TaggablePlaceList(
                content = state.places,
                query = state.query,
                listState = lazyListState,
                selected = tap
            )
        }
    }
}

@Composable
fun SearchPlaceScreen(
    modifier: Modifier = Modifier,
    query: String? = null,
    viewModel: SearchPlaceViewModel = koinInject(),
    back: () -> Unit,
    tap: (CommonTaggableEntity) -> Unit,
) {
    val state = viewModel.uiState.collectAsStateWithLifecycle().value
    val listState = rememberLazyListState()

    // Remembered so the same requester survives recomposition; the focus effect below is keyed on
    // it and would restart with a new instance.
    val focusRequester = remember { FocusRequester() }

    SearchPlaceContent(
        modifier = modifier,
        state = state,
        query = SearchPlaceScreenQueryAction(viewModel),
        search = SearchPlaceScreenClearAction(viewModel),
        tap = tap,
        lazyListState = listState,
        focusRequester = focusRequester,
        back = back
    )

    // Keyed on Unit, so it runs once per entry into composition; a null query does nothing.
    LaunchedEffect(key1 = Unit, block = {
        query?.let { value ->
            SearchPlaceScreenQueryEffect(value, viewModel)()
        }
    })

    // Runs after the content has composed, when the requester has already been passed to the input
    // field.
    LaunchedEffect(key1 = focusRequester, block = {
        focusRequester.requestFocus()
    })
}
