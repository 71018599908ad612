package io.garbebex.astro.ui.view

import kB.o_2
import kotlinx.coroutines.CoroutineScope

/**
 * Passes page - 1 without clamping, so page 0 asks for page -1.
 */
suspend fun bannerSliderScrollPrev(scope: CoroutineScope, pagerState: o_2, page: Int) {
    pagerState.e(scope, page - 1)
}
