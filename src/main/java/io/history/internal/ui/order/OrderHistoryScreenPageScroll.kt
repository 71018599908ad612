package io.history.internal.ui.order

import androidx.compose.foundation.pager.a_2
import androidx.compose.foundation.pager.e_2

/**
 * Scrolls the order history pager to the given page.
 */
internal class OrderHistoryScreenPageScroll(
    private val pagerState: a_2,
    private val page: Int,
) {
    /**
     * The page is passed on as given, with no range check here.
     */
    suspend fun invokeSuspend() {
        e_2.g(pagerState, page, null)
    }
}
