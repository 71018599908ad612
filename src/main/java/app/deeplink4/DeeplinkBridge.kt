/*
 * Exposes openScreen to JavaScript in a WebView. Each call parses the raw JSON with the supplied
 * parser and dispatches the result to events.
 */
package app.deeplink4

import android.webkit.JavascriptInterface
import io.profile.data.repository.UserSessionStore
import json.JsBridge
import json.JsonValueParser
import org.json.JSONException

class DeeplinkBridge(
    parser: JsonValueParser,
    sessionStore: UserSessionStore
) : JsBridge(parser, sessionStore) {

    @JavascriptInterface
    @Throws(JSONException::class)
    fun openScreen(rawJson: String) {
        events.dispatch(parser.parseValue(rawJson))
    }
}
