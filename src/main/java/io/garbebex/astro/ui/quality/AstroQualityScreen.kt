package io.garbebex.astro.ui.quality

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import ui.quality.state.AstroQualityState

/**
 * The quality screen's composables in the compiled form the app's restart lambdas call (the caller's composer and
 * changed flags): PullRefreshContent is the pull-to-refresh box's content, AstroQualityCard for the selected type
 * (as AstroQualityContentView places it).
 */
object AstroQualityScreen {
    private val card: @Composable (AstroQualityState, AstroQualityState.Type) -> Unit =
        { state, type -> AstroQualityCard(state, type) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun PullRefreshContent(state: AstroQualityState, type: AstroQualityState.Type, composer: Composer, changed: Int) {
        (card as androidx.compose.runtime.internal.ComposableLambda)(state, type, composer, 0)
    }
}
