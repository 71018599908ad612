/*
 * Turns a JSON event string into an ExchangeBatchOverallResult by switching on event_name. A
 * view_profile event needs event_params.userId and is wrapped as UserProfileData in a
 * DelegateHolder. An open_room event needs event_params.roomId and is wrapped as
 * LeaderBoardRoomData in a ValueHolder. A missing id, an unknown name or a missing name yields an
 * empty holder, and malformed JSON makes the JSONObject constructor throw JSONException.
 */
package app.bridge.events

import app.exchange.ExchangeBatchOverallResult
import io.common.resources.TextProvider
import json.JsonValueParser
import org.json.JSONException
import org.json.JSONObject

class EventParser: JsonValueParser {
    @Throws(JSONException::class)
    override fun parseValue(json: String): ExchangeBatchOverallResult {
        val jsonObject = JSONObject(json)
        val eventName = jsonObject.optString("event_name")

        return when (eventName) {
            "view_profile" -> {
                val eventParams = jsonObject.optJSONObject("event_params")
                val userId = eventParams?.optString("userId")

                // The id is null when event_params is absent and empty when userId is absent, and
                // both lead to the empty branch; optString also turns a numeric id such as 42 into
                // "42".
                if (userId.isNullOrEmpty()) {
                    // the error text is created but not attached to the result
                    TextProvider.Text("Missing required value")
                    EmptyHolder()
                } else {
                    DelegateHolder(UserProfileData(eventName, userId))
                }
            }
            "open_room" -> {
                val eventParams = jsonObject.optJSONObject("event_params")
                val roomId = eventParams?.optString("roomId")

                if (roomId.isNullOrEmpty()) {
                    // the error text is created but not attached to the result
                    TextProvider.Text("Missing required value")
                    EmptyHolder()
                } else {
                    ValueHolder(LeaderBoardRoomData(eventName,roomId))
                }
            }
            else -> {
                EmptyHolder.INSTANCE
            }
        }

    }
}
