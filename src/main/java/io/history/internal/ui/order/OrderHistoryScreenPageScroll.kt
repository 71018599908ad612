package io.history.internal.ui.order

import androidx.compose.foundation.pager.PagerState

/**
 * Scrolls the order history pager to the given page.
 */
internal class OrderHistoryScreenPageScroll(
    private val pagerState: PagerState,
    private val page: Int,
) {
    /**
     * The page is passed on as given, with no range check here.
     */
    suspend fun invokeSuspend() {
        pagerState.animateScrollToPage(page)
    }
}
