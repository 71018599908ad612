/*
 * Gson model of a promotional offer: the outer object holds the plan id and a claimed flag, and
 * nests a list of bullet points and one pricing block, each read from the JSON key named in its
 * annotation.
 */
package io.garbebex.network.entity.promo

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null instead of
 * failing decoding, and callers must handle null for each one.
 */
data class ApiAstroOffer(
    @SerializedName("bulletPoints")
    val bulletPoints: List<ApiBulletPoint>?,
    @SerializedName("pricingData")
    val pricingData: ApiPricingData?,
    @SerializedName("isOfferClaimed")
    val isOfferClaimed: Boolean?,
    @SerializedName("planId")
    val planId: String?
) {
    /**
     * One bullet holds a title, a description and an icon path, all nullable strings.
     */
    data class ApiBulletPoint(
        @SerializedName("title")
        val title: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("iconPath")
        val iconPath: String?
    )

    /**
     * rechargeMinOffered is read as an Int and rechargeOfferPrice as a Float.
     */
    data class ApiPricingData(
        @SerializedName("rechargeMinOffered")
        val rechargeMinOffered: Int?,
        @SerializedName("rechargeOfferPrice")
        val rechargeOfferPrice: Float?
    )
}
