package app.payment

import android.webkit.JavascriptInterface
import io.profile.data.repository.UserSessionStore
import json.JsonValueParser
import org.json.JSONException

class PaymentJsBridge(parser: JsonValueParser, sessionStore: UserSessionStore) : json.JsBridge(parser, sessionStore) {

    /**
     * Callable from page JavaScript; the parsed value goes straight to the session store.
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun buySellGari(rawJson: String) {
        sessionStore.onBuySellGari(parser.parseValue(rawJson))
    }

}
