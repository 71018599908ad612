/*
 * Asks the given scroll function to move the pager to page - 1.
 */
package io.garbebex.astro.ui.view

import kotlinx.coroutines.CoroutineScope

suspend fun bannerSliderScrollPrev(scope: CoroutineScope, pagerState: suspend (CoroutineScope, Int) -> Unit, page: Int) {
    pagerState(scope, page - 1)
}
