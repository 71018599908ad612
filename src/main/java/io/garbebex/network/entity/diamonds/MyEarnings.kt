/*
 * Reads a bean count and bean price from an earnings reply; only beanCount is readable outside.
 */
package io.garbebex.network.entity.diamonds

import com.google.gson.annotations.SerializedName

data class MyEarnings(
    @SerializedName("beanCount") val beanCount: Double?,
    @SerializedName("beanPrice") private val beanPrice: Double?
)
