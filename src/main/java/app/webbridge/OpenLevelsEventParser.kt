/*
 * Maps a JSON event string to DEFAULT only when its event_name is open_levels. A missing name, any
 * other name or unparsable input yields ALTERNATE, because parse errors are swallowed.
 */
package app.webbridge

import json.JsonValueParser
import org.json.JSONObject

class OpenLevelsEventParser : JsonValueParser {

    override fun parseValue(value: String): DefaultState {
        var state: DefaultState = DefaultState.ALTERNATE
        try {
            val jsonObject = JSONObject(value)
            if (jsonObject.optString("event_name") == "open_levels") {
                state = DefaultState.DEFAULT
            }
        } catch (e: Throwable) {
        }
        return state
    }
}
