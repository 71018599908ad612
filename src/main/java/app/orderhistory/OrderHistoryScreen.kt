package app.orderhistory

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state2.BadgeState
import callbacks.HomeToolbarListener
import callbacks.Provider
import callbacks.ValueCallback2
import io.garbebex.app.R
import io.history.internal.ui.order.OrderHistoryPageChangeHandler
import io.history.internal.ui.order.history.OrderHistoryViewModel
import io.history.internal.ui.order.missing.CallsMissingHistoryViewModel
import io.history.internal.ui.order.missing.ChatMissingHistoryViewModel
import io.history.internal.ui.order.missing.callHistoryScreen
import io.history.internal.ui.order.missing.chatHistoryScreen
import io.home.widgets.toolbar.compose.Toolbar
import org.koin.androidx.compose.koinViewModel

/**
 * The order history screen (OrderHistoryActivity's content, OrderHistoryContent kind 0): the app's
 * toolbar with the badge state and its listener, then a tab row over a pager of three pages. The
 * history page lists the user's paid sessions as the history view model loads them (the other party,
 * the start time, the amount), the next page asked for when the last row shows; a tapped session goes
 * to [onAction]. The missed calls and missed chats pages are callHistoryScreen and chatHistoryScreen.
 * A tapped tab scrolls the pager to its page (OrderHistoryPageChangeHandler); back goes to [onBack].
 */
@Composable
fun OrderHistoryScreen(
    listener: HomeToolbarListener,
    badgeState: BadgeState,
    @Suppress("UNUSED_PARAMETER") isPremium: Boolean,
    onAction: ValueCallback2,
    onBack: Provider,
) {
    BackHandler { onBack() }
    val viewModel: OrderHistoryViewModel = koinViewModel()
    val state by viewModel.stateFlow.collectAsState()
    val pagerState = rememberPagerState(pageCount = { 3 })
    val scope = rememberCoroutineScope()
    val onTabClick = remember(scope, pagerState) { OrderHistoryPageChangeHandler(scope, pagerState) }
    Column(Modifier.fillMaxSize()) {
        Toolbar(Modifier, null, badgeState, listener, emptyList(), {}, null)
        TabRow(selectedTabIndex = pagerState.currentPage) {
            listOf(
                R.string.order_history_tab_history,
                R.string.order_history_tab_missed_calls,
                R.string.order_history_tab_missed_chats,
            ).forEachIndexed { index, label ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = { onTabClick(index) },
                    text = { Text(stringResource(label)) },
                )
            }
        }
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
            when (page) {
                1 -> callHistoryScreen(koinViewModel<CallsMissingHistoryViewModel>(), { onBack() }, currentComposer, 0)
                2 -> chatHistoryScreen(koinViewModel<ChatMissingHistoryViewModel>(), { onBack() }, currentComposer, 0)
                else -> Column(Modifier.fillMaxSize()) {
                    state.message?.takeIf { it.isNotEmpty() }?.let { message ->
                        Text(message, Modifier.fillMaxWidth().padding(16.dp))
                    }
                    LazyColumn(Modifier.fillMaxSize()) {
                        items(state.items) { item ->
                            Row(
                                Modifier.fillMaxWidth().clickable { onAction(item) }.padding(horizontal = 16.dp, vertical = 12.dp)
                            ) {
                                Column(Modifier.weight(1f)) {
                                    Text(item.receiverName)
                                    Text(item.startTime)
                                }
                                Text(item.txnAmount.toString())
                            }
                            if (item === state.items.last()) {
                                // The view model skips the call while a page is loading or after the last one.
                                LaunchedEffect(state.items.size) { viewModel.loadHistory(false, false, state.dateRange) }
                            }
                        }
                    }
                }
            }
        }
    }
}
