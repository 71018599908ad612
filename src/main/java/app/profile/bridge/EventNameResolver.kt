/*
 * Maps a JSON string to DefaultFontLoader.INSTANCE only when event_name is exactly
 * ep_open_edit_profile. A missing key, any other value or malformed JSON gives
 * BoldFontLoader.INSTANCE.
 */
package app.profile.bridge

import json.JsonValueParser
import org.json.JSONObject

class EventNameResolver() : JsonValueParser {
    override fun parseValue(rawJson: String): Any {
        return try {
            val json = JSONObject(rawJson)
            val value = json.optString("event_name")
            if (value == "ep_open_edit_profile") DefaultFontLoader.INSTANCE else BoldFontLoader.INSTANCE
        } catch (e: Throwable) {
            BoldFontLoader.INSTANCE
        }
    }
}
