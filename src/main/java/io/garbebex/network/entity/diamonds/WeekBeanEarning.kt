/*
 * Pairs a bean count with a Long date, and either may be null.
 */
package io.garbebex.network.entity.diamonds

import com.google.gson.annotations.SerializedName

data class WeekBeanEarning(
    @SerializedName("beanCount") val beanCount: Double?,
    @SerializedName("date") val date: Long?
)
