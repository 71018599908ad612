/*
 * Gson model of a dashboard response with earnings and weekly bean earnings public, while the two
 * integer flags stay private.
 */
package io.garbebex.network.entity.diamonds

import com.google.gson.annotations.SerializedName

data class ApiDashboard(
    @SerializedName("myEarnings") val myEarnings: MyEarnings?,
    @SerializedName("isWalletActive") private val isWalletActive: Int?,
    @SerializedName("weekBeanEarnings") val weekBeanEarnings: List<WeekBeanEarning>?,
    @SerializedName("gariWalletLinked") private val gariWalletLinked: Int?,
)
