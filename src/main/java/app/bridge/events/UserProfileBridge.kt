/*
 * Exposes openUserProfile to WebView JavaScript through @JavascriptInterface. Each call parses the
 * raw JSON with the inherited parser and passes the result to events.dispatch, and malformed JSON
 * throws JSONException before anything is dispatched.
 */
package app.bridge.events

import android.webkit.JavascriptInterface
import io.profile.data.repository.UserSessionStore
import json.JsBridge
import json.JsonValueParser
import org.json.JSONException

class UserProfileBridge(jsonValueParser: JsonValueParser, userSessionStore: UserSessionStore):
    JsBridge(jsonValueParser, userSessionStore) {

    @JavascriptInterface
    @Throws(JSONException::class)
    fun openUserProfile(rawJson: String) {
        events.dispatch(parser.parseValue(rawJson))
    }
}
