package io.garbebex.astro.ui.view

import kB.o_2
import kotlinx.coroutines.CoroutineScope

/**
 * Passes page + 1 without clamping; no upper bound is checked here.
 */
suspend fun bannerSliderScrollNext(scope: CoroutineScope, pagerState: o_2, page: Int) {
    pagerState.e(scope, page + 1)
}
