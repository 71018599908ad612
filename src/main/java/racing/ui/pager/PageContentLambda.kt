package racing.ui.pager

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.a_2
import animation.CarState
import functions.QuadFunction
import io.garbebex.games.ui.racing.game.BrivaNoViewModel.GamePage
import pager.PageContentScope

/**
 * Composable content of the game pages. Variant 0 renders a pager page;
 * any other variant renders the target page of an animated page change.
 */
class PageContentLambda(
    val content: a_2,
    val variant: Int
) : QuadFunction<Any, Any, Composer, Int, Unit> {

    override fun invoke(
        pagerScope: Any,
        page: Any,
        composer: Composer,
        changed: Int
    ) {
        when (variant) {
            0 -> {
                // A scope of another type throws ClassCastException here.
                pagerScope as PageContentScope
                // Shifting right by 3 drops the scope's three-bit group of Compose change flags,
                // and 0xE keeps the page's bits while clearing the force bit.
                content.e(page as Int, composer, changed shr 3 and 0xE)
            }
            else -> {
                pagerScope as CarState
                content.e(page as GamePage, composer, changed shr 3 and 0xE)
            }
        }
    }
}
