/*
 * Exposes a chatPricePage method to WebView JavaScript that parses the raw JSON string and
 * dispatches the parsed result through the inherited events.
 */
package app.webbridge

import android.webkit.JavascriptInterface
import io.profile.data.repository.UserSessionStore
import json.JsBridge
import json.JsonValueParser

class ChatPriceBridge(
    private val jsonParser: JsonValueParser,
    private val userSessionStore: UserSessionStore,
) : JsBridge(jsonParser, userSessionStore) {

    /**
     * WebView calls JavaScript interface methods on a background thread, not the main thread.
     */
    @JavascriptInterface
    fun chatPricePage(rawJson: String) {
        events.dispatch(parser.parseValue(rawJson))
    }
}
