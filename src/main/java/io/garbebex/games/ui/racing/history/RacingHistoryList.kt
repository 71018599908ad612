package io.garbebex.games.ui.racing.history

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import app.animation3.AnimationContext
import io.garbebex.games.domain.entity.Car
import io.garbebex.games.ui.racing.history.all.RacingAllHistoryScreen
import io.garbebex.games.ui.racing.history.my.RacingMyHistory

/**
 * One page of the racing history pager: every race ([RacingHistoryTab.All]) or the user's own
 * ([RacingHistoryTab.My]). A tapped row opens that session's details with its winning car.
 */
@Composable
fun RacingHistoryList(
    history: AnimationContext,
    tab: RacingHistoryTab,
    listState: LazyListState,
    onOpenSessionDetails: (String, Car) -> Unit
) {
    when (tab) {
        RacingHistoryTab.All -> RacingAllHistoryScreen(listState, history, { onOpenSessionDetails(it.sessionId, it.result) })
        RacingHistoryTab.My -> RacingMyHistory(listState, history, { onOpenSessionDetails(it.sessionId, it.result) })
    }
}
