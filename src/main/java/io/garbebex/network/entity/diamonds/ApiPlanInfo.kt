/*
 * Gson model of a plans list plus the platform-gst-percent integer, exposed as tax.
 */
package io.garbebex.network.entity.diamonds

import com.google.gson.annotations.SerializedName

data class ApiPlanInfo(
    @SerializedName("plans") val list: List<ApiDiamondsOffer>?,
    @SerializedName("platform-gst-percent") val tax: Int?,
)
