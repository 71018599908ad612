/*
 * Shows a horizontal pager that advances itself one page at a time, wrapping from the last page to
 * the first, and pauses while the user drags it. The drag state read from the pager's interaction
 * source keys a LaunchedEffect, so starting a drag cancels the auto-scroll loop and ending it
 * starts a fresh one after autoScrollDelay. An optional indicator is placed over the pager and
 * given a callback that scrolls to a chosen page; both that callback and the loop set
 * isAutoScrollPaused around their scroll animation.
 */
package io.common.ui.compose.components.slider

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

@Composable
fun HorizontalAutoSlider(
    modifier: Modifier = Modifier,
    autoScrollDelay: Long = 3000,
    pageCount: Int,
    pagerState: PagerState = rememberPagerState(pageCount = { pageCount }),
    animationSpec: AnimationSpec<Float> = tween(500),
    key: ((index: Int) -> Any)? = null,
    content: @Composable PagerScope.(index: Int) -> Unit,
    indicator: (@Composable BoxScope.(currentPage: Int, pageCount: Int, onSelectedPage: suspend CoroutineScope.(page: Int) -> Unit) -> Unit)? = null,
) {
    val isLocalDraggedValue by pagerState.interactionSource.collectIsDraggedAsState()
    var isAutoScrollPaused by remember { mutableStateOf(false) }

    LaunchedEffect(isLocalDraggedValue) {
        // isAutoScrollPaused is read only when the effect starts, so a drag that ends during an
        // indicator-driven scroll does not start a new loop.
        if (isLocalDraggedValue.not() && isAutoScrollPaused.not()) {
            delay(autoScrollDelay)
            // Keeps advancing to the next page (wrapping around) until the effect is cancelled
            while (true) {
                isAutoScrollPaused = true
                try {
                    // With 4 pages, page 3 goes to (3 + 1).mod(4) = 0, wrapping to the first page.
                    pagerState.animateScrollToPage(
                        page = (pagerState.currentPage + 1).mod(pagerState.pageCount),
                        animationSpec = animationSpec
                    )
                } finally {
                    // This runs even when cancellation interrupts the animation, so an aborted
                    // scroll does not leave the flag set to true.
                    isAutoScrollPaused = false
                }
                delay(autoScrollDelay)
            }
        }
    }

    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        HorizontalPager(state = pagerState, key = key) { page ->
            content(page)
        }
        // While dragging, the indicator follows currentPage; otherwise it follows targetPage, so
        // it shows the destination as soon as a programmatic scroll begins.
        indicator?.invoke(
            this,
            if (isLocalDraggedValue) pagerState.currentPage else pagerState.targetPage,
            pageCount
        ) { page ->
            isAutoScrollPaused = true
            try {
                // mod maps out-of-range requests back into range; with 5 pages, -1 becomes 4.
                pagerState.animateScrollToPage(page.mod(pagerState.pageCount), animationSpec = animationSpec)
            } finally {
                isAutoScrollPaused = false
            }
        }
    }
}
