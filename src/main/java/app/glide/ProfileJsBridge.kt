/*
 * Exposes openUserProfile to page JavaScript through the WebView. Each call parses the raw JSON
 * with the given parser and dispatches the result on the inherited events.
 */
package app.glide

import android.webkit.JavascriptInterface
import io.profile.data.repository.UserSessionStore
import json.JsBridge
import json.JsonValueParser
import org.json.JSONException

class ProfileJsBridge(
    jsEventFactory: JsonValueParser,
    userManager: UserSessionStore
) : JsBridge(jsEventFactory, userManager) {
    @JavascriptInterface
    @Throws(JSONException::class)
    fun openUserProfile(rawJson: String) {
        events.dispatch(parser.parseValue(rawJson))
    }
}
