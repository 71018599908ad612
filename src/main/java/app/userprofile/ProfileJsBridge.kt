/*
 * Exposes openUserProfile to page JavaScript, forwarding the raw JSON through the inherited parser
 * and dispatching the result to the inherited events.
 */
package app.userprofile

import android.webkit.JavascriptInterface
import json.JsBridge
import json.JsonValueParser
import io.profile.data.repository.UserSessionStore
import org.json.JSONException

internal class ProfileJsBridge(
    jsEventFactory: JsonValueParser,
    userManager: UserSessionStore,
) : JsBridge(jsEventFactory, userManager) {
    @JavascriptInterface
    @Throws(JSONException::class)
    fun openUserProfile(rawJson: String) {
        // A JSONException from parsing propagates out of the JavaScript call, and nothing is
        // dispatched.
        events.dispatch(parser.parseValue(rawJson))
    }
}
