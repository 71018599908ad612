/*
 * Sends ScreenVisible to the view model only if the screen is visible when this runs; later
 * changes to the state are not observed.
 */
package io.garbebex.valtara.ui.home.community.games.v2

import androidx.compose.runtime.State
import feed.GamesFeedUiEvent

private suspend fun gamesFeedScreenEffect(
    visibleState: State<Boolean>,
    eventSink: GamesFeedViewModel
) {
    if (visibleState.value) {
        eventSink.onEvent(GamesFeedUiEvent.ScreenVisible)
    }
}
