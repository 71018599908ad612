package io.garbebex.games.ui.racing.history.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import games.racing.ui.RacingHistoryDetailsState
import io.garbebex.games.domain.entity.Car
import io.garbebex.games.domain.entity.GameRacingWinnerHistory
import io.garbebex.games.domain.entity.UiState

/**
 * The winners of one race in [listState] (the details screen loads the next page when its end
 * shows): a spinner while the first page loads, then one row per record (rank, player, spend,
 * prize), the user's own record first when it is known. [car] is the bet car the screen was opened
 * for; the rows do not need it.
 */
@Composable
fun racingHistoryDetailsList(
    uiState: UiState,
    state: RacingHistoryDetailsState,
    @Suppress("UNUSED_PARAMETER") car: Car,
    listState: LazyListState,
) {
    when (uiState) {
        UiState.Loading -> Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        UiState.Content -> LazyColumn(Modifier.fillMaxWidth(), state = listState) {
            state.myWinner?.let { mine -> item { WinnerRow(mine) } }
            items(state.records) { record -> WinnerRow(record) }
        }
        else -> Unit
    }
}

@Composable
private fun WinnerRow(record: GameRacingWinnerHistory) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("${record.rank}", style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(end = 12.dp))
        Text(
            record.userName,
            style = MaterialTheme.typography.bodyMedium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f),
        )
        Text("${record.totalSpend}", style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(horizontal = 8.dp))
        Text("${record.prize}", style = MaterialTheme.typography.bodyMedium)
    }
}
