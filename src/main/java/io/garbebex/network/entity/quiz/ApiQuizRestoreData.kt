package io.garbebex.network.entity.quiz

import Hb.b
import com.google.gson.JsonElement

class ApiQuizRestoreData(
    @b("lastEvent") val eventName: String?,
    @b("payload") val payload: JsonElement?,
    @b("timeStamp") val timestamp: Long?,
    @b("role") val role: String?
){
    /**
     * Declared outside the constructor, so building this class in Kotlin always leaves it null.
     * toString does not print it.
     */
    @b("lastSubmitedAnswer")
    val lastSubmittedOption : ApiLastSubmittedOption?=null

    override fun toString(): String {
        return "ApiQuizRestoreData(" +
                "eventName=$eventName, " +
                "payload=$payload, " +
                "timestamp=$timestamp, " +
                "role=$role" +
                ")"
    }
}
