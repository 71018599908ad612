/*
 * Gson-mapped data class of mining counts and a miner flag; equality compares all three, and
 * missing keys leave null.
 */
package io.garbebex.network.entity.reward

import com.google.gson.annotations.SerializedName

data class ApiMiningHealthInfo(
    @SerializedName("max")
    val max: Int?,
    @SerializedName("active")
    val active: Int?,
    @SerializedName("isMiner")
    val isMiner: Boolean?
)
