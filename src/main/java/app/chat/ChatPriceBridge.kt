/*
 * Gives web content one JavaScript-callable entry point: the raw JSON string it receives is parsed
 * by the inherited parser and handed to the inherited event dispatcher.
 */
package app.chat

import android.webkit.JavascriptInterface
import io.profile.data.repository.UserSessionStore
import json.JsBridge
import json.JsonValueParser
import org.json.JSONException

class ChatPriceBridge(val jsonParser: JsonValueParser, val profile: UserSessionStore) : JsBridge(jsonParser, profile) {

    @JavascriptInterface
    @Throws(JSONException::class)
    fun chatPricePage(rawJson: String) {
        events.dispatch(parser.parseValue(rawJson))
    }
}
