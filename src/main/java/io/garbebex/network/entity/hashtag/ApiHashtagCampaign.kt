/*
 * Campaign details nested in ApiHashtagData, all kept as nullable strings, including the end date,
 * which is not parsed into a date here; Gson fills each field by its JSON key.
 */
package io.garbebex.network.entity.hashtag

import com.google.gson.annotations.SerializedName

data class ApiHashtagCampaign(
    @SerializedName("description")
    val description: String?,
    @SerializedName("prize")
    val prize: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("sponsoredBy")
    val sponsoredBy: String?,
    @SerializedName("ctaText")
    val ctaText: String?,
    @SerializedName("hashtag")
    val hashtag: String?
)
