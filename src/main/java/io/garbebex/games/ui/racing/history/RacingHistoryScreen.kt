/*
 * Shows the racing history in a modal bottom sheet that switches between a two-tab pager of
 * history lists and the details of one session. RacingHistoryScreen collects state and one-shot
 * events from the view model and creates the sheet, pager and list states. It passes them to
 * RacingHistoryScaffold, which animates between the pager and the details view according to
 * uiState.page. Choosing a session calls viewModel.openDetails through onOpenSessionDetails.
 * Dismissing the sheet while details are open resets the state rather than leaving, and
 * ShowErrorToast turns error events into toasts.
 */
package io.garbebex.games.ui.racing.history

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.SheetState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import sheet.ModalSheet as AppBottomSheet
import io.garbebex.games.R
import io.garbebex.games.domain.entity.Car
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import app.animation3.AnimationContext
import app.ui.compose3.ErrorMessage
import app.ui.compose3.RacingHistoryState2
import io.garbebex.games.ui.racing.history.details.racingHistoryDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import app.ui.compose3.RacingHistoryState
import app.ui.compose3.RacingHistoryViewModel
import uieffect.RacingHistoryStateNone

@Composable
fun ShowErrorToast(uiEvent: RacingHistoryState2) {
    // The context is read here during composition, because LocalContext.current cannot be read
    // from inside the effect's coroutine.
    val context = LocalContext.current
    // Only ErrorMessage produces a toast; every other event is ignored.
    LaunchedEffect(uiEvent) {
    // The effect is keyed by uiEvent, so it restarts only when the collected value changes; an
    // event equal to the previous one does not show a second toast.
    when (uiEvent) {
        is ErrorMessage -> {
            Toast.makeText(context, uiEvent.message, Toast.LENGTH_SHORT).show()
        }

        else -> { }
    }
    }

}

/**
 * The pager state is the single source of the selected tab: a tab click scrolls the pager, and the
 * tab row reads currentPage back. The list states are passed in so each list keeps its scroll
 * position when this pager leaves and re-enters composition.
 */
@Composable
fun RacingHistoryPager(
    allListState: LazyListState,
    myListState: LazyListState,
    history: AnimationContext,
    pagerState: PagerState,
    onOpenSessionDetails: (String, Car) -> Unit
) {
    // The tab row indexes this list while the pager indexes RacingHistoryTab.entries, so both
    // orders must agree or labels and pages would mismatch.
    val tabs = listOf(RacingHistoryTab.All, RacingHistoryTab.My)
    // Tab clicks launch scrolling in this scope, which is cancelled when the pager leaves
    // composition.
    val scope = rememberCoroutineScope()

    Box(modifier = Modifier.padding(horizontal = dimensionResource(id = 2131165243))) {
        // The policy is remembered without keys, so one instance is reused across recompositions.
        val labelsMeasurePolicy = remember {
            MeasurePolicy { measurables, constraints ->
                val placeables = measurables.map { it.measure(constraints) }
                // Every label is measured and the tallest height is kept; for example, labels 48
                // and 68 pixels tall give a height of 68. Nothing is placed, so the labels are
                // never drawn and only this size reaches the Box.
                layout(constraints.minWidth, placeables.maxOfOrNull { it.height } ?: 0) { }
            }
        }
        Layout(
            content = {
                tabs.forEach { tab ->
                    Text(
                        text = getTabTitle(tab),
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 14.dp)
                            .width(dimensionResource(id = 2131165872)),
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp
                    )
                }
            },
            measurePolicy = labelsMeasurePolicy
        )

        // currentPage changes once a swipe passes the halfway point, so the highlighted tab
        // switches mid-swipe.
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.fillMaxWidth(),
            containerColor = Color.Transparent,
            contentColor = Color.Transparent,
            edgePadding = 0.dp,
            indicator = { tabPositions ->
                TabRowDefaults.SecondaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
                )
            },
            divider = {}
        ) {
            tabs.forEachIndexed { index, tab ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = {
                        scope.launch {
                            // scrollToPage jumps to the page without an animated scroll.
                            pagerState.scrollToPage(index)
                        }
                    },
                    text = {
                        TabLabel(
                            tab = tab,
                            isSelected = pagerState.currentPage == index
                        )
                    }
                )
            }
        }
    }

    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(id = 2131165487)),
    ) { page ->
        RacingHistoryList(
            history = history,
            tab = RacingHistoryTab.entries[page],
            listState = if (page == 0) allListState else myListState,
            onOpenSessionDetails = onOpenSessionDetails
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class, ExperimentalSharedTransitionApi::class)
@Composable
fun RacingHistoryScaffold(
    uiState: RacingHistoryState,
    allListState: LazyListState,
    myListState: LazyListState,
    sheetState: SheetState,
    pagerState: PagerState,
    onDismiss: () -> Unit,
    onBackPress: () -> Unit,
    onOpenSessionDetails: (String, Car) -> Unit
) {
    AppBottomSheet(
        WindowInsets.ime,
        sheetState,
        onBackPress,
        onDismiss
    ) {
        // The history pager, or one session's details, share the car pictures across the change.
        SharedTransitionLayout {
            // During the transition this lambda runs for both the outgoing and the incoming page.
            // Each run gets its own AnimatedVisibilityScope, which goes into the AnimationContext
            // together with the shared transition scope.
            AnimatedContent(targetState = uiState.page, label = "racingHistory") { page ->
                val animationContext = AnimationContext(this@SharedTransitionLayout, this)
                // Any page other than Grid takes the details branch, and that branch shows nothing
                // unless both sessionId and car are set.
                if (page == RacingHistoryPage.Grid) {
                    RacingHistoryPager(
                        allListState = allListState,
                        myListState = myListState,
                        history = animationContext,
                        pagerState = pagerState,
                        onOpenSessionDetails = onOpenSessionDetails
                    )
                } else if (uiState.sessionId != null && uiState.car != null) {
                    racingHistoryDetails(uiState.sessionId!!, uiState.car!!, animationContext)
                }
            }
        }
    }
}


@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RacingHistoryScreen(
    onBack: () -> Unit,
    viewModel: RacingHistoryViewModel = koinInject()
) {

    @Suppress("UNCHECKED_CAST")
    val uiState by (viewModel.uiState as StateFlow<RacingHistoryState>).collectAsStateWithLifecycle()
    // RacingHistoryStateNone as the initial value means no toast is shown before the first event arrives.
    @Suppress("UNCHECKED_CAST")
    val uiEvent by (viewModel.events as Flow<RacingHistoryState2>).collectAsStateWithLifecycle(initialValue = RacingHistoryStateNone)

    // With partial expansion skipped, the sheet moves only between hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val scope = rememberCoroutineScope()
    // Two pages, one for each tab in RacingHistoryPager.
    val pagerState = rememberPagerState { 2 }
    // Both list states are created here, outside AnimatedContent, so they survive switching to
    // details and back.
    val allListState = rememberLazyListState()
    val myListState = rememberLazyListState()

    // onBackPress goes straight to onBack, while onDismiss first checks whether details are open.
    RacingHistoryScaffold(
        uiState = uiState,
        allListState = allListState,
        myListState = myListState,
        sheetState = sheetState,
        pagerState = pagerState,
        onOpenSessionDetails = { sessionId, car -> viewModel.openDetails(sessionId, car) },
        onDismiss = {
            if (uiState.page == RacingHistoryPage.Details) {
                // When session details are open, dismissing keeps the sheet shown and closes the details
                // instead of leaving the screen.
                scope.launch { sheetState.show() }
                // This runs right away and does not wait for the show animation to finish.
                viewModel.uiState.value = RacingHistoryState()
            } else {
                // On the grid page, dismissing the sheet leaves the screen.
                onBack()
            }
        },
        onBackPress = onBack
    )

    // This call receives RacingHistoryStateNone until the first event arrives.
    ShowErrorToast(uiEvent)
}

/**
 * The label turns golden when selected and quantum black otherwise, with a fixed width and height
 * taken from dimension resources.
 */
@Composable
fun TabLabel(tab: RacingHistoryTab, isSelected: Boolean) {
    Text(
        text = getTabTitle(tab),
        modifier = Modifier
            .width(dimensionResource(id = 2131165209))
            .height(dimensionResource(id = 2131165341)),
        color = colorResource(id = if (isSelected) R.color.golden_poppy_100 else R.color.quantum_black_10),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleMedium
    )
}

/**
 * This must be composable because stringResource reads the current configuration. The when covers
 * every RacingHistoryTab, so a new tab will not compile until it gets a branch here.
 */
@Composable
fun getTabTitle(tab: RacingHistoryTab): String = when(tab) {
    RacingHistoryTab.All -> {
        stringResource(R.string.all)
    }

    RacingHistoryTab.My -> {
        stringResource(R.string.racing_histories_my_history_tab_label)

    }
}
