/*
 * Exposes earningPage to JavaScript in a WebView. Each call parses the raw JSON with the inherited
 * parser and dispatches the result through the inherited events.
 */
package app.profile.bridge

import android.webkit.JavascriptInterface
import json.JsBridge
import json.JsonValueParser
import io.profile.data.repository.UserSessionStore
import org.json.JSONException

class EarningPageBridge(
    jsonValueParser: JsonValueParser,
    sessionStore: UserSessionStore,
) : JsBridge(jsonValueParser, sessionStore) {
    @JavascriptInterface
    @Throws(JSONException::class)
    fun earningPage(rawJson: String) {
        events.dispatch(parser.parseValue(rawJson))
    }
}
