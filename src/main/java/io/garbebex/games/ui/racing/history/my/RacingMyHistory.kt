/*
 * Shows the user's own racing history. RacingMyHistory collects the view model's UI state and
 * error events. It passes the state to HistoryContent, which shows a spinner, a no-items message,
 * or a header row above a lazy list. It passes the error events to ShowSideEffect, which shows
 * them as toasts. The composable drives paging itself: a derived flag watches the list's scroll
 * position and calls loadHistory when the end comes near. The view model must not already be
 * loading or at the end of the list.
 */
@file:JvmName("RacingMyHistoryScreenKt")

package io.garbebex.games.ui.racing.history.my

import io.garbebex.games.R
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.animation3.AnimationContext
import app.racing.RacingHistoryColumn
import app.ui.compose3.ErrorMessage
import app.ui.compose3.RacingHistoryState2
import io.garbebex.games.domain.entity.GameRacingMyHistory
import kotlinx.coroutines.flow.Flow
import uieffect.RacingHistoryStateNone
import app.history.RacingHistoryState
import io.garbebex.games.domain.entity.UiState
import org.koin.androidx.compose.koinViewModel

/**
 * The effect value is the key, so a toast appears once per new effect. A recomposition with an
 * equal effect shows nothing again. Only ErrorMessage produces output.
 */
@Composable
fun ShowSideEffect(effect: RacingHistoryState2) {
    // The context is read here in the composable scope, because composition locals cannot be read
    // inside the LaunchedEffect coroutine.
    val context = LocalContext.current
    LaunchedEffect(effect) {
        when (effect) {
            is ErrorMessage -> {
                Toast.makeText(
                    context,
                    effect.message,
                    Toast.LENGTH_SHORT
                ).show()
            }

            else -> {
                // No-op
            }
        }
    }
}

/**
 * Any state other than Loading and Content draws nothing.
 */
@Composable
fun HistoryContent(
    state: RacingHistoryState,
    listState: LazyListState,
    animationContext: AnimationContext,
    onRefresh: () -> Unit,
    onClick: (GameRacingMyHistory) -> Unit
) {
    val items = state.history
    when (state.state) {
        UiState.Loading -> {
            Box(

                modifier = Modifier
                    .fillMaxSize()
                    .padding(dimensionResource(R.dimen.padding_medium)),
                contentAlignment = Alignment.TopStart
            ) {
                // The explicit align overrides the Box's TopStart alignment, so the spinner is
                // centered within the padded area.
                CircularProgressIndicator(
                    modifier = Modifier
                        .width(dimensionResource(R.dimen.progress_indicator_size))
                        .align(Alignment.Center),
                    color = colorResource(R.color.color_primary),
                    strokeWidth = dimensionResource(R.dimen.progress_indicator_stroke_width),
                    trackColor = colorResource(R.color.color_dark_surface)
                )
            }
        }
        UiState.Content -> {
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // An empty Content state shows one centered line of text instead of the header and
                // list.
                if(items.isEmpty()){
                    Box(
                        modifier = Modifier
                            .fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = stringResource(R.string.mes_no_items_to_show),
                            modifier = Modifier.align(Alignment.Center),
                            color = colorResource(R.color.color_gray_late),
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                            style = MaterialTheme.typography.titleMedium
                        )
                    }
                }else {
                    Column(modifier = Modifier) {
                        // The header is a sibling of the LazyColumn, not one of its items, so it
                        // stays in place while the rows scroll.
                        EmptyStateContent()
                        LazyColumn(
                            modifier = Modifier.fillMaxWidth(),
                            state = listState
                        ) {
                            // RacingHistoryColumn returns something that is invoked on this
                            // LazyListScope to add the rows. The click callback is cast to (Any?)
                            // -> Any? to fit its parameter, so invoking it with anything other
                            // than a GameRacingMyHistory would fail at runtime.
                            @Suppress("UNCHECKED_CAST")
                            RacingHistoryColumn(items, animationContext, onClick as (Any?) -> Any?, 1).invoke(this)
                        }
                    }
                }
            }
        }
        else -> Unit
    }
}

// Header row with four equal-width column titles above the history list
@Composable
fun EmptyStateContent() {
    // The four weights share the width left after the three 1 dp spacers. On a 361 dp row, each
    // cell is (361 - 3) / 4 = 89.5 dp. Only the outer cells get 18 dp rounded top corners.
    Row(modifier = Modifier) {
        // Background comes before padding, so the colored area includes the vertical padding.
        Text(
            text = stringResource(R.string.mss_no_data_available_title),
            modifier = Modifier
                .background(colorResource(R.color.color_dark_surface), RoundedCornerShape(topStart = 18.dp))
                .padding(vertical = dimensionResource(R.dimen.header_vertical_padding))
                .weight(0.25f),
            color = Color.White,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.width(1.dp))
        Text(
            text = stringResource(R.string.mss_no_data_available_subtitle),
            modifier = Modifier
                .background(colorResource(R.color.color_dark_surface))
                .padding(vertical = dimensionResource(R.dimen.header_vertical_padding))
                .weight(0.25f),
            color = Color.White,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.width(1.dp))
        Text(
            text = stringResource(R.string.mss_no_data_available_retry),
            modifier = Modifier
                .background(colorResource(R.color.color_dark_surface))
                .padding(vertical = dimensionResource(R.dimen.header_vertical_padding))
                .weight(0.25f),
            color = Color.White,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.width(1.dp))
        Text(
            text = stringResource(R.string.mss_no_data_available_refresh),
            modifier = Modifier
                .background(colorResource(R.color.color_dark_surface), RoundedCornerShape(topEnd = 18.dp))
                .padding(vertical = dimensionResource(R.dimen.header_vertical_padding))
                .weight(0.25f),
            color = Color.White,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Composable
fun RacingMyHistory(
    listState: LazyListState,
    animationContext: AnimationContext,
    onClick: (GameRacingMyHistory) -> Unit,
    viewModel: RacingMyHistoryViewModel = koinViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest value.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    @Suppress("UNCHECKED_CAST")
    val errorEvent by (viewModel.errorEvents as Flow<RacingHistoryState2>).collectAsStateWithLifecycle(RacingHistoryStateNone)

    // remember has no keys, so the derived state keeps reading the listState and viewModel from
    // the first composition.
    val shouldLoadMore by remember {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val totalItems = layoutInfo.totalItemsCount
            // With 20 items and index 16 last visible, 16 + 4 >= 20 is true and a load starts.
            // With an empty list, -1 + 4 >= 0 is also true, so a load is requested as soon as
            // nothing is in flight.
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            (lastVisibleItem + 4) >= totalItems && !viewModel.isLoading && !viewModel.isEndOfList
        }
    }

    // Check network connectivity on screen launch
    LaunchedEffect(Unit) {
        // Offline at first composition, an error event is emitted. The load-more effect below
        // still runs independently.
        if (!viewModel.networkMonitor.isConnected) {
            viewModel.errorEvents.tryEmit(
                ErrorMessage(viewModel.getString2(R.string.common_error_internet))
            )
        }
    }

    // Load more data when reaching end of list
    LaunchedEffect(shouldLoadMore) {
        // The effect restarts only when shouldLoadMore changes, so there is one load per
        // false-to-true change. If the flag stays true after a load, nothing more is requested
        // until it flips back.
        if (shouldLoadMore) {
            viewModel.loadHistory(false, false)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        HistoryContent(
            state = uiState,
            listState = listState,
            animationContext = animationContext,
            onRefresh = { viewModel.loadHistory(false, true) },
            onClick = onClick
        )
    }
    // This runs after the content on every composition. The toast only fires when errorEvent
    // changes.
    ShowSideEffect(errorEvent)
}
