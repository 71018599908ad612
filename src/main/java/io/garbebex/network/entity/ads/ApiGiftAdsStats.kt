/*
 * Ad reward counters read from JSON; missing keys stay null, and data-class equality compares all
 * three.
 */
package io.garbebex.network.entity.ads

import com.google.gson.annotations.SerializedName

data class ApiGiftAdsStats(
    @SerializedName("currentCount") val currentCount: Int? = null,
    @SerializedName("maxCount") val maxCount: Int? = null,
    @SerializedName("rewardAmount") val rewardAmount: Int? = null,
)
