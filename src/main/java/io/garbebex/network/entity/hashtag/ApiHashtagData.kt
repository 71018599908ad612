/*
 * Hashtag record from the API: its id, text, post count and optional campaign, with isCampaign
 * read as a separate flag that nothing here checks against campaign.
 */
package io.garbebex.network.entity.hashtag

import com.google.gson.annotations.SerializedName

data class ApiHashtagData(
    @SerializedName("_id")
    val id: String?,
    @SerializedName("hashtag")
    val hashtag: String?,
    @SerializedName("totalNumberOfPostUsed")
    val totalNumberOfPostUsed: Long?,
    @SerializedName("campaign")
    val campaign: ApiHashtagCampaign?,
    @SerializedName("isCampaign")
    val isCampaign: Boolean?
)
