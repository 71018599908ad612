/*
 * One call or chat session in the order history as Gson reads it: participants by id, start time,
 * duration, status and the last message, plus money fields. Earnings and price rates each come as
 * a general value and audio and chat variants, next to the session's mode in type.
 */
package io.garbebex.network.entity.history

import com.google.gson.annotations.SerializedName
import io.garbebex.network.entity.paid.dm.ApiDMLastMessage

class ApiOrderHistory {
    @SerializedName("profilePic") val profilePic: String? = null
    @SerializedName("name") val name: String? = null
    /**
     * The Kotlin name duration maps the JSON key "callduration", so renaming the property does not
     * change the key.
     */
    @SerializedName("callduration") val duration: Int? = null
    /**
     * The key spelling "callInititorId" must stay exactly as written, or Gson will no longer match
     * it and initiatorId stays null.
     */
    @SerializedName("callInititorId") val initiatorId: String? = null
    @SerializedName("callReceiverId") val receiverId: String? = null
    @SerializedName("callLastMessage") val lastMessage: ApiDMLastMessage? = null
    @SerializedName("callSessionId") val sessionId: String? = null
    @SerializedName("callStartTime") val startTime: String? = null
    @SerializedName("status") val status: String? = null
    @SerializedName("isNotServedDueToLengthCheck") val isNotServedDueToLengthCheck: Boolean? = null
    @SerializedName("isFreeSession") val isFreeSession: Boolean? = null
    /**
     * type is read from the JSON key "modeType", not "type".
     */
    @SerializedName("modeType") val type: String? = null
    /**
     * Money fields are Float, so values keep only about seven significant digits.
     */
    @SerializedName("txnAmount") val txnAmount: Float? = null
    @SerializedName("earningsPerMinute") val earningsPerMinute: Float? = null
    @SerializedName("earningsPerMinuteAudio") val earningsPerMinuteAudio: Float? = null
    @SerializedName("earningsPerMinuteChat") val earningsPerMinuteChat: Float? = null
    @SerializedName("pricePerMinute") val pricePerMinute: Float? = null
    @SerializedName("pricePerMinuteAudio") val pricePerMinuteAudio: Float? = null
    @SerializedName("pricePerMinuteChat") val pricePerMinuteChat: Float? = null
    @SerializedName("username") val username: String? = null
}
