/*
 * Builds the session history details screen with Compose. racingHistoryDetails gets a view model
 * for the session id and car and collects its uiState and error events. On first composition it
 * resets the state and starts a refresh. It asks for more pages once the list is scrolled to its
 * last record. historyContent stacks a title, a summary block and an animated record list, and
 * showEffect shows error events as toasts.
 */
package io.garbebex.games.ui.racing.history.details

import android.support.v4.media.session.i
import android.widget.Toast
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.animation3.AnimationContext
import io.garbebex.games.domain.entity.Car
import io.garbebex.games.domain.entity.UiState
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import games.racing.ui.RacingHistoryDetailsState
import app.ui.compose3.ErrorMessage
import app.ui.compose3.RacingHistoryState2
import uieffect.RacingHistoryStateNone

@Composable
fun showEffect(effect: RacingHistoryState2) {
    when (effect) {
        is ErrorMessage -> {
            val context = LocalContext.current
            // Keyed on the effect object, so recomposition does not repeat the toast; a new
            // ErrorMessage instance shows a new one.
            LaunchedEffect(effect) {
                Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()
            }
        }

        RacingHistoryStateNone -> {
            // DO NOTHING
        }
    }
}

@Composable
fun historyContent(
    sessionId: String,
    car: Car,
    state: RacingHistoryDetailsState,
    listState: LazyListState,
    animationContext: AnimationContext
) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start
    ) {
        emptyMessage()

        i(
            sessionId,
            state.memberCount,
            state.betAmount,
            state.tips,
            car.iconFront,
            car.standartOdds,
            state.dynamicOdds,
            animationContext
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = 2131165860)))

        // Animates when the UiState phase changes (Idle, Loading, Content); the list receives the
        // target phase, while records come from the full state.
        AnimatedContent(targetState = state.state) {
            racingHistoryDetailsList(
                uiState = it,
                state = state,
                car = car,
                listState = listState
            )
        }
    }
}

@Composable
fun racingHistoryDetails(
    sessionId: String,
    car: Car,
    animationContext: AnimationContext,
    viewModel: RacingHistoryDetailsViewModel = koinViewModel(parameters = { parametersOf(sessionId, car) })
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Starts as RacingHistoryStateNone, so nothing is shown until an error is emitted.
    val effect by viewModel.errorEvents.collectAsState(initial = RacingHistoryStateNone)
    val listState = rememberLazyListState()
    // Becomes true once the last loaded record is visible and more may follow
    val shouldLoadMore by remember {
        derivedStateOf {
            // With no visible items the index falls back to 0, so an empty record list (size - 1 =
            // -1) passes the check; with 20 records, the check passes once index 19 is visible.
            val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            !viewModel.loading.value && !viewModel.refreshing.value &&
                lastVisibleIndex >= uiState.records.size - 1
        }
    }

    // Runs once when the screen enters composition; query and selectedCar must be set before
    // loadHistory, because the loader reads both to build its request and state.
    LaunchedEffect(key1 = Unit) {
        viewModel.uiState.value = RacingHistoryDetailsState(
            state = UiState.Idle,
            sessionId = "",
            carIcon = "",
            standartOdds = 0F
        )
        viewModel.query = sessionId
        viewModel.selectedCar = car
        viewModel.loadHistory(true, false)
    }

    // Relaunches only when the flag flips, so a value that stays true does not request again; it
    // must drop to false (for example while loading) and rise again.
    LaunchedEffect(key1 = shouldLoadMore) {
        if (shouldLoadMore) {
            viewModel.loadHistory(false, false)
        }
    }

    historyContent(
        sessionId = sessionId,
        car = car,
        state = uiState,
        listState = listState,
        animationContext = animationContext
    )

    showEffect(effect = effect as RacingHistoryState2)
}

@Composable
fun emptyMessage() {
    // A full-width, centred title from resources, with bottom padding; it is drawn in every state,
    // above the summary.
    Text(
        text = stringResource(id = 2132018999),
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = dimensionResource(id = 2131165219)),
        color = colorResource(id = 2131099942),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleMedium
    )
}
