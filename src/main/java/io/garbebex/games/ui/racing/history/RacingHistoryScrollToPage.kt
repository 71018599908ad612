package io.garbebex.games.ui.racing.history

import E.E_2
import E.F_2

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToPage(
    pagerState: PagerState,
    page: Int,
) {
    // keyframes animation lasting 350 ms
    val keyframes = E_2<Float>()
    keyframes.a = 350
    // Suspends until the page animation ends; cancelling the caller stops it partway.
    pagerState.animateScrollToPage(
        page = page,
        animationSpec = F_2(keyframes)
    )
}
