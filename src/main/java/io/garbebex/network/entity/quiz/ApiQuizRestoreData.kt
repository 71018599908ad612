/*
 * Holds a saved quiz state read from JSON: the last event name, its raw JsonElement payload, a
 * timestamp, a role and the last submitted answer.
 */
package io.garbebex.network.entity.quiz

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonElement

class ApiQuizRestoreData(
    @SerializedName("lastEvent") val eventName: String?,
    @SerializedName("payload") val payload: JsonElement?,
    @SerializedName("timeStamp") val timestamp: Long?,
    @SerializedName("role") val role: String?
){
    /**
     * The key must match the JSON spelling lastSubmitedAnswer exactly.
     */
    @SerializedName("lastSubmitedAnswer")
    val lastSubmittedOption : ApiLastSubmittedOption?=null

    /**
     * Prints only the four constructor fields, not lastSubmittedOption.
     */
    override fun toString(): String {
        return "ApiQuizRestoreData(" +
                "eventName=$eventName, " +
                "payload=$payload, " +
                "timestamp=$timestamp, " +
                "role=$role" +
                ")"
    }
}
