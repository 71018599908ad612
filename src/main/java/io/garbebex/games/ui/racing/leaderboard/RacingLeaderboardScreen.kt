/*
 * Shows the car-race leaderboard web page in a modal bottom sheet, with a spinner drawn over it
 * while loading. On first composition, the screen builds the base URL from the configured
 * environment and launches buildRequest in the view model scope, which sets uiState to Loading
 * with the final URL. The sheet reads that state. The WebView loads state.url and calls the view
 * model's onPageLoaded when a page finishes. The spinner shows only while the state equals
 * Loading.
 */
package io.garbebex.games.ui.racing.leaderboard

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import io.garbebex.games.R
import io.garbebex.games.domain.entity.UiState
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import app.games.ui.GamesViewModel as RacingLeaderboardViewModel
import app.games.ui.RacingLeaderboardState

/**
 * The factory creates the WebView once. The update block runs after creation and on later
 * recompositions, each time loading the current url into that same view.
 */
@Composable
private fun LeaderboardWebView(
    url: String,
    onBack: () -> Unit,
    onPageLoaded: () -> Unit,
) {
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                // onPageFinished can fire for every finished load, including redirects and
                // navigation inside the page, so onPageLoaded may be called more than once.
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        onPageLoaded()
                    }
                }
            }
        },
        modifier = Modifier.fillMaxSize(),
        update = { webView ->
            webView.loadUrl(url)
        }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun RacingLeaderboardScreen(
    onBack: () -> Unit,
    viewModel: RacingLeaderboardViewModel = koinInject()
) {
    // With skipPartiallyExpanded, the sheet opens straight to its expanded height instead of
    // stopping at a partial one.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on Unit, so the URL request runs once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        val baseUrl = "${viewModel.config.getEnvironment().webBaseUrl()}/leaderboard/car-race"
        // Launched in viewModelScope rather than the effect's own scope, so the request keeps
        // running if the screen leaves composition before it completes.
        viewModel.viewModelScope.launch {
            buildRequest(viewModel, baseUrl)
        }
    }
    LeaderboardSheet(
        state = state as RacingLeaderboardState,
        sheetState = sheetState,
        onDismiss = onBack,
        onPageLoaded = viewModel::onPageLoaded
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun LeaderboardSheet(
    state: RacingLeaderboardState,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onPageLoaded: () -> Unit,
) {
    // The empty dragHandle means no handle is drawn at the top of the sheet.
    ModalBottomSheet(
        sheetState = sheetState,
        onDismissRequest = onDismiss,
        dragHandle = {},
        content = {
            val scope = rememberCoroutineScope()
            Box {
                LeaderboardWebView(
                    url = state.url,
                    onPageLoaded = onPageLoaded,
                    onBack = {
                        scope.launch { hideSheetThenDismiss(sheetState, onDismiss) }
                    }
                )
                // Loader stays on top until the page reports it has finished loading
                if (state.state == UiState.Loading) {
                    // Drawn after the WebView in the same Box, so it sits on top of the page.
                    EmptyState()
                }
            }
        }
    )
}

@Composable
private fun EmptyState(){
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(id = R.dimen.card_padding)),
        contentAlignment = Alignment.TopStart
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .size(dimensionResource(id = 2131165341))
                .align(Alignment.Center),
            color = colorResource(id = 2131099874),
            strokeWidth = dimensionResource(id = 2131165427),
            trackColor = colorResource(id = 2131099942)
        )
    }
}
