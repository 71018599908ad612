package banners

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.games.ui2.GameUiHelper
import banner.BannerModel
import functions.ContentFunction3
import functions.ValueCallback2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The banner carousel card's content (GameUiHelper.BannerCarousel builds kind 1 and hands it to the card as its
 * column content): the banners in a horizontal pager, one GameUiHelper.BannerItem per page, with
 * GameUiHelper.PagerControls (previous / next buttons and the page indicator) over it when there is more than one
 * page; the controls' page callback scrolls the pager.
 * GUESS: the body is not in the tree; it is put together from the pieces the carousel's helpers hold.
 */
class BannerPagerContent(
    private val kind: Int,
    private val banners: List<*>,
    private val onBannerClicked: ValueCallback2,
) : ContentFunction3 {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (content as androidx.compose.runtime.internal.ComposableLambda)(banners, onBannerClicked, composer as Composer, 0)
        return Unit
    }

    private val content: @Composable (List<*>, ValueCallback2) -> Unit = { items, onClick ->
        val pagerState = rememberPagerState { items.size }
        Box {
            HorizontalPager(state = pagerState) { page ->
                GameUiHelper.BannerItem(items[page] as BannerModel, onClick, currentComposer, 0)
            }
            if (items.size > 1) {
                GameUiHelper.PagerControls(pagerState.currentPage, items.size, PageScroller(pagerState), currentComposer, 0)
            }
        }
    }
}

/**
 * The controls' page callback, called as (scope, page, continuation) by BannerSliderIndicatorAction's coroutines (the
 * previous / next page, unclamped): scrolls the pager there in that scope (animateScrollToPage keeps it in range).
 */
private class PageScroller(private val state: PagerState) : ContentFunction3 {
    override fun invoke(scope: Any?, page: Any?, continuation: Any?): Any? {
        (scope as CoroutineScope).launch { state.animateScrollToPage(page as Int) }
        return Unit
    }
}
