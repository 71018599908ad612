/*
 * Builds a rating dialog in Compose. showRatingScreen collects the view model's rating state and
 * hosts RatingContent in an edge-to-edge dialog. showRatingContent stacks the top bar, the
 * headings and two action buttons in one rounded card. The headings and the buttons are placed
 * straight into the caller's Column, so that Column sets their spacing. The dialog's dismiss
 * request and the close icon both call onBack; the outlined button calls onClose.
 */
package app.home.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.rating.RatingViewModel
import io.profile.domain.entity.profile.UserProfileV2

/**
 * Creates the rating screen headings
 */
@Composable
fun showHeadings() {
    // The title and subtitle have no wrapping layout, so the caller's 8dp spacing separates them.
    Text(
        text = stringResource(id = R.string.rating_avatar_title),
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.onSurface,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleMedium
    )
    Text(
        text = stringResource(id = R.string.report_heading),
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.outline,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge
    )
}

/**
 * Creates the action buttons of the rating screen
 */
@Composable
fun showUserCard(
    opponentProfile: UserProfileV2,
    isRatingSubmitted: Boolean,
    onCall: () -> Unit,
    onClose: () -> Unit
) {
    val userName = opponentProfile.bio.username()

    // Only the resource chosen depends on isRatingSubmitted; both strings are formatted with the
    // same username.
    val topTitle = if (isRatingSubmitted) {
        stringResource(id = R.string.rating_success, userName)
    } else {
        stringResource(id = R.string.give_rating_desc, userName)
    }

    // With fillMaxWidth, both buttons span the card's width inside its 16dp side padding, one
    // above the other.
    Button(
        onClick = onCall,
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.extraLarge,
        contentPadding = PaddingValues(16.dp)
    ) {
        Text(text = topTitle)
    }

    OutlinedButton(
        onClick = onClose,
        modifier = Modifier.fillMaxWidth(),
        border = ButtonDefaults.outlinedButtonBorder(enabled = true),
        contentPadding = PaddingValues(16.dp)
    ) {
        Text(text = stringResource(id = R.string.close))
    }
}

/**
 * The main rating screen composable
 */
@Composable
fun showRatingScreen(
    viewModel: RatingViewModel,
    onBack: () -> Unit,
    onClose: () -> Unit,
) {
    // The State object is passed down instead of its value, so the read happens inside
    // RatingContent and recomposition is limited to it. Collection pauses while the lifecycle is
    // below started.
    val ratingState = viewModel.ratingState.collectAsStateWithLifecycle()

    // With usePlatformDefaultWidth and decorFitsSystemWindows both false, the dialog can cover the
    // whole window, including the system bar areas. RatingContent therefore adds navigation bar
    // padding itself. A back press or an outside tap goes to onBack.
    Dialog(
        onDismissRequest = onBack,
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)
    ) {
        RatingContent(
            onClose = onClose,
            onBack = onBack,
            viewModel = viewModel,
            ratingState = ratingState
        )
    }
}

/**
 * Creates the top bar with the back button and the rating animation
 */
@Composable
fun ColumnScope.showTopBar(onBack: () -> Unit) {
    // The Box aligns to the Column's end, so the close icon sits at the right edge while other
    // children start-align.
    Box(modifier = Modifier.align(Alignment.End)) {
        IconButton(onClick = onBack) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
    }

    // The composition is null until the raw resource loads, so nothing is drawn at first. The
    // progress then plays once.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(2131951631))
    val progress by animateLottieCompositionAsState(composition)
    // Passing progress as a lambda defers the read to drawing, so frames don't recompose this
    // function.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = Modifier
            .size(116.dp)
            .align(Alignment.CenterHorizontally),
        contentScale = ContentScale.FillBounds
    )
}

/**
 * Displays the rating card with the top bar, headings and actions
 */
@Composable
fun showRatingContent(
    modifier: Modifier = Modifier,
    opponentProfile: UserProfileV2,
    isRatingSubmitted: Boolean,
    onBack: () -> Unit,
    onCall: () -> Unit,
    onClose: () -> Unit
) {
    // The background comes before the padding, so the rounded surface also covers the padded area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.onPrimary, MaterialTheme.shapes.large)
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        showTopBar(onBack = onBack)

        showHeadings()

        // Together with the Column's 8dp spacing on each side, this gives 8 + 16 + 8 = 32dp
        // between the subtitle and the first button.
        Spacer(modifier = Modifier.height(16.dp))

        showUserCard(
            opponentProfile = opponentProfile,
            isRatingSubmitted = isRatingSubmitted,
            onCall = onCall,
            onClose = onClose
        )
    }
}
