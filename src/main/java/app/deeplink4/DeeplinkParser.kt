/*
 * Turns a JSON event string into a Deeplink holding event_params.page when event_name is deeplink,
 * and into NoDeeplink for any other event.
 */
package app.deeplink4

import json.JsonValueParser
import org.json.JSONObject

class DeeplinkParser : JsonValueParser {

    companion object {
        private const val EVENT_NAME = "deeplink"
    }

    override fun parseValue(value: String): DeeplinkResult {
        return try {
            val json = JSONObject(value)

            when (json.optString("event_name")) {
                EVENT_NAME -> {
                    // A missing event_params object makes !! throw, and the catch below turns that
                    // into NoDeeplink, as it does for malformed JSON.
                    val page = json.optJSONObject("event_params")!!
                        .optString("page")
                    Deeplink(page)
                }
                else -> NoDeeplink
            }

        } catch (t: Throwable) {
            NoDeeplink
        }
    }
}
