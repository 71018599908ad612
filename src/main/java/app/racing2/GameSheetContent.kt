/*
 * Builds the racing game bottom sheet's body as two composable lambdas. The content lambda lays
 * out a full-width column with a fixed-height SharedTransitionLayout that hosts infoCard, followed
 * by a spacer as tall as the navigation bar. infoCard runs in that layout's SharedTransitionScope.
 * It passes that scope, together with the car info state given at construction, to
 * CarInfoBlurCard.
 */
package app.racing2

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

/**
 * Body of the racing game bottom sheet: the car info inside a shared transition layout,
 * followed by spacing for the navigation bar.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
internal class GameSheetContent(
	private val state: RacingCarInfoState,
) {
	/**
	 * The receiver is the enclosing layout's SharedTransitionScope; the sharedScope label lets
	 * this@sharedScope reach it inside AnimatedContent, where plain this is the animated-content
	 * scope.
	 */
	val infoCard: @Composable SharedTransitionScope.() -> Unit = sharedScope@{
		// With a constant target of true there is no target change to animate between.
		AnimatedContent(targetState = true) {
			CarInfoBlurCard(
				modifier = Modifier,
				uiState = state,
				sharedTransitionScope = this@sharedScope,
			)
		}
	}

	// Content lambda of GameBottomSheet
	val content: @Composable ColumnScope.() -> Unit = {
		Column(
			modifier = Modifier
				.fillMaxWidth(1.0f)
				.wrapContentHeight(),
		) {
			// The height comes from a dimension resource, so the card area does not grow with its
			// content.
			SharedTransitionLayout(
				modifier = Modifier
					.fillMaxWidth(1.0f)
					.height(dimensionResource(2131165551)),
			) {
				infoCard()
			}
			// Reserves the bottom navigation-bar inset below the card.
			Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
		}
	}
}
