/*
 * Holds profile figures that Gson reads from JSON. A key missing from the response leaves its
 * field at the declared default, so the numbers read 0 and profileType stays null.
 */
package io.garbebex.network.entity.profile

import com.google.gson.annotations.SerializedName

class ApiUserProfileStats {
    @SerializedName("profileType")
    val profileType: ApiUserProfileType? = null

    @SerializedName("level")
    val level: Int = 0

    @SerializedName("earningsPerMinute")
    val earningsPerMinute: Float = 0.0f

    @SerializedName("earningsPerMinuteInInr")
    val earningsPerMinuteInInr: Float = 0.0f

    @SerializedName("pricePerMinute")
    val pricePerMinute: Float = 0.0f

    @SerializedName("creatorLevel")
    val creatorLevel: Int = 0
}
