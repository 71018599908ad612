/*
 * Fetches the web view context from the service with no parameters, maps the response and returns
 * it wrapped in an Either.
 */
package io.garbebex.webviews.data.repositories

import app.model.ModelDelegate
import app.webview.context.ContextResponseMapper
import io.garbebex.network.response.Either
import io.garbebex.network.response.getOrThrow
import io.garbebex.network.service.webviews.ContextFetcher
import webview.WebViewContext

internal class ContextRepositoryImpl(
    private val webViewService: ContextFetcher,
    private val responseMapper: ContextResponseMapper
) : ModelDelegate {

    suspend fun getWebViewContext(): Either<WebViewContext> = try {
        val responseDTO =
            webViewService.getWebViewContext(emptyMap()).getOrThrow()
        Either(responseMapper.map(responseDTO))
    } catch (e: Throwable) {
        // Any throwable from the fetch, getOrThrow or the mapper becomes a failure instead of
        // propagating.
        Either.failure(e)
    }
}
