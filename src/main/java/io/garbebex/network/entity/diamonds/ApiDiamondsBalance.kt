/*
 * Gson model of a diamonds balance; both Float fields are null when the JSON lacks them.
 */
package io.garbebex.network.entity.diamonds

import com.google.gson.annotations.SerializedName

data class ApiDiamondsBalance(
    @SerializedName("diamonds") val diamonds: Float?,
    @SerializedName("diamondsInInr") val diamondsInInr: Float?,
)
