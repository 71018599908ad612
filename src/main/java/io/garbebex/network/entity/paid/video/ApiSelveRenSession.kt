/*
 * Timing and pricing state of a call session, with every field nullable and mutable. Only the key
 * names hint at units, such as the Ms suffix. callType maps to ApiSelveRenType by constant name.
 */
package io.garbebex.network.entity.paid.video

import com.google.gson.annotations.SerializedName

data class ApiSelveRenSession(
    @SerializedName("duration")
    var duration: Long? = null,
    @SerializedName("startTime")
    var startTime: Long? = null,
    @SerializedName("offlineDurationMs")
    var offlineDurationMs: Long? = null,
    @SerializedName("timeLeftMs")
    var timeLeftMs: Long? = null,
    @SerializedName("vCardFreeDurationMs")
    var vCardFreeDurationMs: Long? = null,
    @SerializedName("currencyType")
    var currencyType: Int? = null,
    @SerializedName("callType")
    var callType: ApiSelveRenType? = null
)
