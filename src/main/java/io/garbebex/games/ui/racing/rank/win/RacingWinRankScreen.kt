/*
 * Shows a modal sheet that lists cars in a grid under an animated title, or a spinner while the
 * cars load. The screen collects the view model's state and passes it down through the scaffold
 * and the content to the grid. Car clicks go to the view model's openCarDetail. The sheet's action
 * either returns from the pager back to the grid or hides the sheet and then leaves.
 */
package io.garbebex.games.ui.racing.rank.win

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.garbebex.games.domain.entity.Car
import io.garbebex.games.domain.entity.UiState
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import sheet.ModalSheet

/**
 * Each grid cell shows a car name and passes that car to onCarClick when tapped. Both scopes are
 * needed only because the title uses a shared-element modifier.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun RacingWinRankGrid(
    cars: List<Car>,
    onCarClick: (Car) -> Unit,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope
) {
    Column {
        RacingWinTitle(stringResource(2132019036), sharedTransitionScope, animatedVisibilityScope)
        Row(Modifier.padding(horizontal = dimensionResource(2131165838))) {
            // A fixed count of three columns fills rows left to right, so seven cars give rows of
            // 3, 3 and 1.
            LazyVerticalGrid(columns = GridCells.Fixed(3)) {
                items(cars) { car ->
                    Text(
                        car.name,
                        modifier = Modifier.clickable { onCarClick(car) }
                    )
                }
            }
        }
    }
}

/**
 * Chooses what to draw from state.state. For Content, AnimatedContent is keyed on contentType, so
 * changing it animates from the old content to the new. Both scopes are handed to the grid for the
 * title's shared element, and the lambda always draws the grid.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun RacingWinRankContent(
    state: RacingWinRankState,
    onCarClick: (Car) -> Unit
) {
    when (state.state) {
        UiState.Content -> {
            SharedTransitionLayout {
                AnimatedContent(state.contentType) {
                    RacingWinRankGrid(state.cars, onCarClick, this@SharedTransitionLayout, this@AnimatedContent)
                }
            }
        }
        // Idle and Loading both show a centred spinner. Error and any other state fall to the
        // empty else branch and draw nothing.
        UiState.Idle, UiState.Loading -> {
            Box(
                Modifier
                    .fillMaxSize()
                    .padding(dimensionResource(2131165219))
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(dimensionResource(2131165341))
                        .align(Alignment.Center),
                    color = colorResource(2131099874),
                    strokeWidth = dimensionResource(2131165427),
                    trackColor = colorResource(2131099942)
                )
            }
        }
        else -> {}
    }
}

/**
 * with(sharedTransitionScope) brings sharedElement and rememberSharedContentState into scope.
 * Titles that use the same key are matched and animated between AnimatedContent states.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun RacingWinTitle(
    text: String,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope
) {
    with(sharedTransitionScope) {
        Text(
            text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(2131165219))
                .sharedElement(rememberSharedContentState("title-" + null), animatedVisibilityScope),
            color = colorResource(2131099942),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

/**
 * Wraps the content in ModalSheet and passes it the IME (keyboard) window insets, the sheet state,
 * onBack and the action callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RacingWinRankScaffold(
    state: RacingWinRankState,
    sheetState: SheetState,
    onCarClick: (Car) -> Unit,
    action: () -> Unit,
    onBack: () -> Unit,
) {
    ModalSheet(WindowInsets.ime, sheetState, onBack, action) {
        RacingWinRankContent(state, onCarClick)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RacingWinRankScreen(
    onBack: () -> Unit,
    viewModel: RacingWinRankViewModel = koinViewModel()
){
    // skipPartiallyExpanded = true means the sheet has no half-open stop and opens straight to
    // full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // State is collected only while the lifecycle is at least STARTED. Reads of uiState inside
    // action get the latest collected value.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    val onCarClick: (Car) -> Unit = viewModel::openCarDetail
    val action: () -> Unit = {
        // From the car detail pager go back to the grid, otherwise close the sheet and leave
        if (uiState.contentType == RacingWinRankState.ContentType.Pager) {
            // Writes directly into the view model's flow, rebuilding Content with the current cars
            // and the constructor's default contentType.
            viewModel.uiState.value = RacingWinRankState(UiState.Content, uiState.cars)
        } else {
            // hide() is a suspend call that returns after the hide animation, so onBack runs only
            // once the sheet is closed.
            coroutineScope.launch {
                sheetState.hide()
                onBack()
            }
        }
    }
    RacingWinRankScaffold(
        uiState,
        sheetState,
        onCarClick = onCarClick,
        action = action,
        onBack = onBack
    )
}
