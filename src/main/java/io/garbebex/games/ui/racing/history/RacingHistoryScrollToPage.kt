/*
 * Animates the pager to page with a KeyframesSpec that sets only its duration, and returns once
 * animateScrollToPage finishes, so callers must run it in a coroutine.
 */
package io.garbebex.games.ui.racing.history

import androidx.compose.animation.core.KeyframesSpec

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToPage(
    pagerState: PagerState,
    page: Int,
) {
    // keyframes animation lasting 350 ms
    val keyframes = KeyframesSpec.KeyframesSpecConfig<Float>()
    keyframes.durationMillis = 350
    pagerState.animateScrollToPage(
        page = page,
        animationSpec = KeyframesSpec(keyframes)
    )
}
