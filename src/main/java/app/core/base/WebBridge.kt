/*
 * Exposes two JavaScript-callable methods that behave identically. Each parses its raw JSON with
 * the inherited parser and dispatches the result through events, whatever the method name.
 */
package app.core.base

import android.webkit.JavascriptInterface
import io.profile.data.repository.UserSessionStore
import json.JsBridge
import json.JsonValueParser

class WebBridge(
    parser: JsonValueParser,
    session: UserSessionStore
) : JsBridge(parser, session) {

    @JavascriptInterface
    fun openDailyStreak(rawJson: String) {
        events.dispatch(parser.parseValue(rawJson))
    }

    @JavascriptInterface
    fun openScreen(rawJson: String) {
        events.dispatch(parser.parseValue(rawJson))
    }
}
