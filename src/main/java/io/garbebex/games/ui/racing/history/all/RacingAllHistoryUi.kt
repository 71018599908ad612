package io.garbebex.games.ui.racing.history.all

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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.animation3.AnimationContext
import app.racing.RacingAllHistoryState
import app.racing.RacingHistoryColumn
import app.ui.compose3.RacingHistoryState2
import io.garbebex.games.R
import io.garbebex.games.domain.entity.GameRacingHistory
import io.garbebex.games.domain.entity.UiState
import io.garbebex.games.ui.racing.history.my.ShowSideEffect
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import uieffect.RacingHistoryStateNone

/**
 * Every race's history (the racing history pager's first page), as the user's own history page draws
 * it; the next page is asked for when the last rows show.
 */
@Composable
fun RacingAllHistoryScreen(
    listState: LazyListState,
    animationContext: AnimationContext,
    onClick: (GameRacingHistory) -> Unit,
    viewModel: RacingAllHistoryViewModel = koinViewModel(),
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    @Suppress("UNCHECKED_CAST")
    val errorEvent by (viewModel.errorEvents as Flow<RacingHistoryState2>).collectAsStateWithLifecycle(RacingHistoryStateNone)
    val shouldLoadMore by remember {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            (lastVisibleItem + 4) >= layoutInfo.totalItemsCount && !viewModel.loading.value
        }
    }
    LaunchedEffect(shouldLoadMore) {
        if (shouldLoadMore) {
            viewModel.loadHistory(false, false)
        }
    }
    RacingHistoryContent(uiState, animationContext, listState, { viewModel.loadHistory(false, true) }, onClick)
    ShowSideEffect(errorEvent)
}

/** A spinner while loading, a message when there is nothing, else the four-column header and the rows. */
@Composable
fun RacingHistoryContent(
    state: RacingAllHistoryState,
    animationContext: AnimationContext,
    listState: LazyListState,
    @Suppress("UNUSED_PARAMETER") onRefresh: () -> Unit,
    onClick: (GameRacingHistory) -> Unit,
) {
    val items = state.history
    when (state.state) {
        UiState.Loading -> Box(Modifier.fillMaxSize().padding(dimensionResource(R.dimen.padding_medium))) {
            CircularProgressIndicator(
                modifier = Modifier.width(dimensionResource(R.dimen.progress_indicator_size)).align(Alignment.Center),
                color = colorResource(R.color.color_primary),
                strokeWidth = dimensionResource(R.dimen.progress_indicator_stroke_width),
                trackColor = colorResource(R.color.color_dark_surface)
            )
        }
        UiState.Content -> if (items.isEmpty()) {
            Box(Modifier.fillMaxSize()) {
                Text(
                    text = stringResource(R.string.mes_no_items_to_show),
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(R.color.color_gray_late),
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        } else {
            Column(Modifier.fillMaxSize()) {
                AllHistoryHeader()
                LazyColumn(modifier = Modifier.fillMaxWidth(), state = listState) {
                    @Suppress("UNCHECKED_CAST")
                    RacingHistoryColumn(items, animationContext, onClick as (Any?) -> Any?, 0).invoke(this)
                }
            }
        }
        else -> Unit
    }
}

/** The all-history list's column titles: time, winner, winners count, prizes. */
@Composable
private fun AllHistoryHeader() {
    val titles = listOf<Int>(
        R.string.mss_no_data_available_title,
        R.string.mss_no_data_available_subtitle,
        R.string.racing_history_winners,
        R.string.mss_no_data_available_refresh,
    )
    Row {
        titles.forEachIndexed { index, title ->
            if (index > 0) Spacer(Modifier.width(1.dp))
            val shape = when (index) {
                0 -> RoundedCornerShape(topStart = 18.dp)
                titles.lastIndex -> RoundedCornerShape(topEnd = 18.dp)
                else -> RoundedCornerShape(0.dp)
            }
            Text(
                text = stringResource(title),
                modifier = Modifier
                    .background(colorResource(R.color.color_dark_surface), shape)
                    .padding(vertical = dimensionResource(R.dimen.header_vertical_padding))
                    .weight(0.25f),
                color = Color.White,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
