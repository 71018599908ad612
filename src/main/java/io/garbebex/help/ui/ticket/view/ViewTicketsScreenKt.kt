/*
 * Renders the help-ticket screen: a toolbar above content chosen from the ticket manager's UI
 * state. ViewTicketsScreen collects that state with lifecycle awareness and passes it to
 * TicketContent, which shows a loading list, the ticket list or nothing. TicketContent watches the
 * lazy list's layout and calls onLoadMore with the count up to the last visible item once the end
 * is reached. The screen wires that callback to a remembered TicketPaginationChecker, which hands
 * each index to a fresh PaginationChecker built for the view model.
 */
@file:JvmName("ViewTicketsScreenKt")

package io.garbebex.help.ui.ticket.view

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bumptech.glide.h
import io.home.widgets.toolbar.compose.ToolbarWithTitle
import callbacks.HomeToolbarListener
import app.state2.BadgeState
import help.ticket.TicketState
import state.TicketLoading
import state.ChatTicketPayload
import io.garbebex.help.R
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.compose.koinViewModel
import app.support.utils.AppUtils.Companion.LoadingList
import help.ticket.TicketEntity as ChatTicket

@Composable
fun EmptyTicketsState(
) {
    // The Box aligns to TopStart, but the text's own align(Center) overrides that, so the message
    // sits in the middle of the available space.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Text(
            text = stringResource(id = R.string.ticket_empty),
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .align(Alignment.Center),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Composable
fun TicketList(
    state: LazyListState,
    tickets: List<ChatTicket>,
    modifier: Modifier = Modifier,
    onTicketClick: (ChatTicket) -> Unit
) {
    // With no tickets the LazyColumn is never shown, so the shared list state reports zero items
    // and the pagination filter in TicketContent never fires.
    if (tickets.isEmpty()) {
        EmptyTicketsState()
    } else {
        // The navigation bar inset is used as content padding, so the last ticket can scroll clear
        // of the system bar.
        LazyColumn(
            state = state,
            modifier = modifier
                .padding(horizontal = 16.dp, vertical = 14.dp),
            contentPadding = WindowInsets.navigationBars.asPaddingValues(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // TicketListContent returns a function that is invoked with this LazyListScope, and
            // that call adds the ticket items.
            TicketListContent(tickets, onTicketClick)(this)
        }
    }
}

@Composable
fun TicketContent(
    modifier: Modifier = Modifier,
    ticketState: TicketState,
    onLoadMore: (Int) -> Unit,
    onTicketClick: (ChatTicket) -> Unit,
) {
    // The same remembered state drives both the LazyColumn and the pagination effect, so the
    // effect reads the real scroll layout across recompositions.
    val listState = rememberLazyListState()
    // Asks for the next page once the last item of the list becomes visible
    LaunchedEffect(listState) {
        // The flow is launched in the effect's scope, so it is cancelled when the composable
        // leaves composition or listState changes.
        snapshotFlow {
            listState.layoutInfo
        }.map { layoutInfo ->
            val totalItemsCount = layoutInfo.totalItemsCount
            // Converts the last visible index to a count: with 20 items and item 19 visible this
            // gives 20, 20 >= 20 passes the filter and onLoadMore(20) is called; with no visible
            // items the fallback gives 1.
            val lastVisibleItemIndex = (layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) + 1
            // Pairing count and position before distinctUntilChanged means repeated layout passes
            // with the same pair trigger no further load; only a new item count or a changed
            // position can fire again.
            totalItemsCount to lastVisibleItemIndex
        }.distinctUntilChanged()
            .filter { (totalItemsCount, lastVisibleItemIndex) ->
                totalItemsCount > 0 && lastVisibleItemIndex >= totalItemsCount
            }
            .onEach { (_, lastVisibleItemIndex) -> onLoadMore(lastVisibleItemIndex) }
            .launchIn(this)
    }

    Box(
        modifier = modifier.h().fillMaxSize().animateContentSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Loading shows a placeholder list, a payload shows its data as tickets, and any other
        // state renders an empty Box.
        when (val state = ticketState.uiState) {
            TicketLoading -> LoadingList()
            is ChatTicketPayload -> {
                TicketList(
                    state = listState,
                    tickets = state.data as List<ChatTicket>,
                    onTicketClick = onTicketClick,
                )
            }

            else -> {}
        }
    }
}

/**
 * As a data class, two checkers for the same view model are equal; each call builds a new
 * PaginationChecker and passes it the count from TicketContent.
 */
private data class TicketPaginationChecker(val manager: ViewTicketViewModel) : (Int) -> Unit {
    override fun invoke(lastVisibleItemIndex: Int) {
        PaginationChecker(manager).invoke(lastVisibleItemIndex)
    }
}

@Composable
fun ViewTicketsScreen(
    modifier: Modifier = Modifier,
    listener: HomeToolbarListener,
    viewModel: ViewTicketViewModel = koinViewModel(),
    onTicket: (ChatTicket) -> Unit,
) {
    Column(
        modifier = modifier
            .background(MaterialTheme.colorScheme.background),
        horizontalAlignment = Alignment.Start
    ) {
        // The toolbar's badge config is fixed here: not premium, not muted, home hidden, live
        // visible and chat enabled.
        ToolbarWithTitle(
            title = stringResource(R.string.ticket_title),
            viewConfig = BadgeState(
                isPremium = false,
                isMuted = false,
                homeVisible = false,
                liveVisible = true,
                chatEnabled = true,
            ),
            listener = listener
        )
        // Collection pauses while the lifecycle is below STARTED, so the screen reads the latest
        // state again when it returns to the foreground.
        val ticketState by viewModel.ticketManager.uiState.collectAsStateWithLifecycle()
        // Keyed on the view model, the same callback instance is reused across recompositions and
        // replaced only when the view model changes.
        val paginationChecker = remember(viewModel) { TicketPaginationChecker(viewModel) }
        TicketContent(
            modifier = Modifier,
            ticketState = ticketState,
            onLoadMore = paginationChecker,
            onTicketClick = onTicket,
        )
    }
}
