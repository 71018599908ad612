package io.garbebex.astro.ui.hub

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.games.racing.ComposableSlotLambda
import app.state2.BadgeState
import app.telvilio.TelviLioState
import callbacks.HomeToolbarListener
import io.home.widgets.toolbar.compose.HomeToolbarView

/**
 * The astro hub screen: the home toolbar over the hub list, which pulls to refresh (TelviLioContentViewRefresh).
 * The list is the hub's compiled list content (ComposableSlotLambda kind 3: the sections LambdaDispatcher builds
 * from the hub state). GUESS: the layout follows the quality screen's (AstroQualityContent: toolbar on the primary
 * colour, then the content in a PullToRefreshBox); the hub's own screen composable is not in the tree.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun toolbarContent(
    modifier: Modifier,
    listener: HomeToolbarListener,
    state: BadgeState,
    action: Any?,
    fragment: TelviLioFragment
) {
    val hubState = action as TelviLioState
    Column(modifier = modifier.background(MaterialTheme.colorScheme.primary)) {
        HomeToolbarView(viewConfig = state, listener = listener)
        PullToRefreshBox(
            isRefreshing = hubState.isRefreshing,
            onRefresh = { TelviLioContentViewRefresh(fragment) },
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)
        ) {
            ComposableSlotLambda(3, hubState, fragment).invoke(null, currentComposer, 0)
        }
    }
}
