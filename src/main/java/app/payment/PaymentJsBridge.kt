package app.payment

import android.webkit.JavascriptInterface
import io.profile.data.repository.UserSessionStore
import json.JsonValueParser
import org.json.JSONException

class PaymentJsBridge(parser: JsonValueParser, sessionStore: UserSessionStore) : json.JsBridge(parser, sessionStore) {

    /**
     * Callable from page JavaScript; the parsed value goes to the web screen as a message.
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun buySellGari(rawJson: String) {
        events.dispatch(parser.parseValue(rawJson))
    }

}
