/*
 * Turns a JSON event into a CustomObject. An event_name of "deeplink" gives a Deeplink of
 * event_params.page. Any other name, malformed JSON or a missing event_params gives
 * DefaultOwner.INSTANCE.
 */
package app.core.base

import json.JsonValueParser
import org.json.JSONObject

class DeeplinkParser : JsonValueParser {
    override fun parseValue(s: String): CustomObject = try {
        JSONObject(s).run {
            when (optString("event_name")) {
                "deeplink" -> {
                    val params = optJSONObject("event_params")!!
                    Deeplink(params.optString("page"))
                }

                else -> DefaultOwner.INSTANCE
            }
        }
    } catch (e: Throwable) {
        DefaultOwner.INSTANCE
    }
}
