package io.garbebex.featureconfig.domain.entity

import com.google.gson.annotations.SerializedName

/**
 * Subscription redirect URL for each server environment.
 */
data class SubscriptionRedirect(
    @SerializedName("dev")     val dev: String? = null,
    @SerializedName("preprod") val preProdUrl: String? = null,
    @SerializedName("prod")    val prodUrl: String? = null
)
