/*
 * Converts an ApiContextResponse into a WebViewContext holding its contextId and message. Any
 * other input type throws ClassCastException.
 */
package app.webview.context

import app.upload.Converter
import io.garbebex.network.entity.webviews.ApiContextResponse
import webview.WebViewContext

class ContextResponseMapper : Converter<Any, Any?> {
    override fun convert(input: Any): WebViewContext = (input as ApiContextResponse).run {
        WebViewContext(contextId, message)
    }
}
