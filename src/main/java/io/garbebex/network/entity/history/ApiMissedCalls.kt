/*
 * Missed-call list parsed by Gson: a "sessions" array of ApiSession entries, each carrying the
 * other party's profile as ApiUserProfileData.
 */
package io.garbebex.network.entity.history

import com.google.gson.annotations.SerializedName
import io.garbebex.network.entity.profile.v2.ApiUserProfileData

class ApiMissedCalls {

    /**
     * One missed session; createdAt stays a raw string and type is free text, neither parsed here.
     */
    class ApiSession {
         @SerializedName("createdAt") val createdAt: String? = null
         /**
          * deductedAmount is an Int, so Gson rejects a fractional JSON number such as 1.5 instead
          * of rounding it.
          */
         @SerializedName("deductedAmount") val deductedAmount: Int? = null
         @SerializedName("sessionId") val sessionId: String? = null
         @SerializedName("type") val type: String? = null
         @SerializedName("user") val user: ApiUserProfileData? = null
    }
    @SerializedName("sessions") val sessions: List<ApiSession>? = null
}
