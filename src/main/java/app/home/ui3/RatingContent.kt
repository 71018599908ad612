/*
 * Draws a dimmed full-screen scrim. Once the opponent profile is present in the rating state, it
 * places the rating card at the bottom center. The card's submitted flag comes from
 * session.hasAvatar(). The call action goes to viewModel.viewAvatarProfile, which receives onBack.
 */
package app.home.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import io.garbebex.valtara.ui.rating.RatingViewModel
import app.review2.Review
import state.dataOrNull

/**
 * The main content of the rating screen
 */
@Composable
internal fun RatingContent(
    onClose: () -> Unit,
    onBack: () -> Unit,
    viewModel: RatingViewModel,
    ratingState: State<Review>
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.32f)),
        contentAlignment = Alignment.TopStart
    ) {
        // If opponentUser holds no data, only the 32% black scrim shows. The padding order is 16dp
        // on the sides, then the navigation bar inset, then 24dp, so the card sits 24dp above the
        // bar.
        ratingState.value.opponentUser.dataOrNull()?.let { opponentProfile ->
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 16.dp)
                    .navigationBarsPadding()
                    .padding(bottom = 24.dp)
            ) {
                val hasAvatar = ratingState.value.session.hasAvatar()
                // Keyed on onBack and viewModel, the lambda keeps one identity across
                // recompositions.
                val onCallProfile: () -> Unit = remember(onBack, viewModel) {
                    {
                        viewModel.viewAvatarProfile(onBack)
                    }
                }
                showRatingContent(
                    opponentProfile = opponentProfile,
                    isRatingSubmitted = hasAvatar,
                    onBack = onBack,
                    onCall = onCallProfile,
                    onClose = onClose
                )
            }
        }
    }
}
