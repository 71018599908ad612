/*
 * Turns a JSON string sent from a web page into a typed message. A view_profile event whose
 * event_params object is present becomes UserProfileSpacing wrapping the user id, and every other
 * input becomes DefaultSpacing.DEFAULT.
 */
package app.userprofile

import json.JsonValueParser
import org.json.JSONException
import org.json.JSONObject

class JsEventParser : JsonValueParser {

    @Throws(JSONException::class)
    override fun parseValue(data: String?): Any {
        val json = JSONObject(data)
        val eventName = json.optString("event_name")
        if (eventName == "view_profile") {
            val eventParamObject = json.optJSONObject("event_params")
            // optString returns an empty string for a missing key, so userId is null only when
            // event_params is absent or not an object. A missing userId still yields a profile
            // message with an empty id.
            val userId = eventParamObject?.optString("userId")
            if (userId != null) {
                return UserProfileSpacing(
                    UserProfileData(
                        eventName = eventName,
                        userId = userId,
                    )
                )
            }
        }
        return DefaultSpacing.DEFAULT
    }
}
