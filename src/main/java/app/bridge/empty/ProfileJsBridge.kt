/*
 * Lets page JavaScript call openUserProfile; the JSON text it passes is parsed with the inherited
 * parser and the parsed value is dispatched through events.
 */
package app.bridge.empty

import android.webkit.JavascriptInterface
import io.profile.data.repository.UserSessionStore
import json.JsBridge
import json.JsonValueParser
import org.json.JSONException

class ProfileJsBridge(jsonParser: JsonValueParser, sessionStore: UserSessionStore) : JsBridge(jsonParser, sessionStore) {
    @JavascriptInterface
    @Throws(JSONException::class)
    public final fun openUserProfile(rawJson: String) {
        events.dispatch(parser.parseValue(rawJson))
    }
}
