/*
 * Turns a JSON message from the profile web page into an event object. A view_profile event that
 * has an event_params object yields a ModelFactory wrapping UserProfileData with the event name
 * and userId. Every other message yields the shared DefaultGlideModule.instance.
 */
package app.glide

import app.bridge.events.UserProfileData
import json.JsonValueParser
import org.json.JSONException
import org.json.JSONObject

class ProfileJsEventFactory : JsonValueParser {
    @Throws(JSONException::class)
    override fun parseValue(rawJson: String): Any {
        val json = JSONObject(rawJson)
        val eventName = json.optString("event_name")
        return if (eventName == "view_profile") {
            val params = json.optJSONObject("event_params")
            if (params != null) {
                // optString returns an empty string for a missing userId, so this still produces a
                // ModelFactory.
                params.optString("userId")?.let { ModelFactory(UserProfileData(eventName, it)) }
                    ?: DefaultGlideModule.instance
            } else {
                DefaultGlideModule.instance
            }
        } else {
            DefaultGlideModule.instance
        }
    }
}
