package io.garbebex.astro.ui.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.games.racing.ComposableSlotLambda
import app.state2.BadgeState
import astro.home.AstroHomeState
import callbacks.HomeToolbarListener
import io.home.widgets.toolbar.compose.HomeToolbarView

/**
 * The astro home screen (AstroHomeFragment.renderContent): the home toolbar over one list: for a
 * creator with a loaded dashboard first its row of two stat cards (today's and the total earning:
 * ComposableSlotLambda kind 2, the item the first commit's list content keys DASHBOARD_KEY), then the
 * live rooms, the private (call) rooms and the chat rooms, each drawn as the room card
 * LiveRoomItemContent draws; a card's tap reaches the fragment.
 */
@Composable
fun HomeContent(
    modifier: Modifier,
    uiState: HomeToolbarListener,
    composableListUiState: BadgeState,
    uiStateProvider: AstroHomeState,
    eventListener: AstroHomeFragment,
) {
    Column(modifier.fillMaxSize()) {
        HomeToolbarView(viewConfig = composableListUiState, listener = uiState)
        val content = uiStateProvider.content
        LazyColumn(Modifier.fillMaxSize()) {
            val dashboard = content.dashboard
            if (uiStateProvider.isCreator && dashboard != null) {
                item(key = "DASHBOARD_KEY") { ComposableSlotLambda(2, dashboard, eventListener).invoke(this, currentComposer, 0) }
            }
            items(content.liveRoomList + content.privateRoomList + content.chatRoomList) { room ->
                app.home.call.RoomHeader(Modifier.fillMaxWidth(), room, eventListener)
            }
        }
    }
}
