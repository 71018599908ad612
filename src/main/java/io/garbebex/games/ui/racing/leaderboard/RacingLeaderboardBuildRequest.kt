/*
 * Appends the web view context id as a contextId query parameter to the leaderboard base URL, then
 * publishes the result to the view model both as its search text and as a loading state that the
 * screen watches.
 */
package io.garbebex.games.ui.racing.leaderboard

import android.net.Uri
import app.games.ui.GamesViewModel as RacingLeaderboardViewModel
import app.games.ui.RacingLeaderboardState
import io.garbebex.games.domain.entity.UiState
import io.garbebex.webviews.data.repositories.ContextRepositoryImpl
import webview.WebViewContext

internal suspend fun buildRequest(viewModel: RacingLeaderboardViewModel, baseUrl: String) {
    val repo = viewModel.repository.delegate
    val contextRepo = repo as ContextRepositoryImpl
    val webviewContext = contextRepo.getWebViewContext()
    var url = baseUrl
    // When the context lookup fails, nothing is published and the view model state stays as it
    // was.
    if (webviewContext.isSuccess()) {
        val context = webviewContext.getValue() as WebViewContext
        val contextId = context.contextId
        try {
            url = Uri.parse(url).buildUpon()
                .appendQueryParameter("contextId", contextId)
                .build()
                .toString()
        } catch (_: Throwable) {
            // the base url is used as it is when it can't be extended
        }
        viewModel.searchText = url
        viewModel.uiState.value = RacingLeaderboardState(UiState.Loading, url)
    }
}
