/*
 * Gson model of one purchasable diamonds plan, listed inside ApiPlanInfo, carrying prices,
 * schedule strings, display flags and a nested ApiGariValue.
 */
package io.garbebex.network.entity.diamonds

import com.google.gson.annotations.SerializedName

/**
 * Plain class with a no-argument constructor, so each property Gson does not find in the JSON
 * keeps its declared default.
 */
class ApiDiamondsOffer {

    @SerializedName("availableOn")
    val availableOn: String? = null

    @SerializedName("costPrice")
    val costPrice: Float? = null

    @SerializedName("currentTime")
    val currentTime: String? = null

    @SerializedName("description")
    val description: String? = null

    @SerializedName("diamonds")
    val diamonds: Float? = null

    @SerializedName("endTime")
    val endTime: String? = null

    @SerializedName("gariValue")
    val gariValue: ApiGariValue? = null

    /**
     * JSON key _id is exposed as id.
     */
    @SerializedName("_id")
    val id: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("onMetaEnabledPurchase")
    val onMetaEnabledPurchase: Boolean? = null

    @SerializedName("planHighlight")
    val planHighlight: Boolean? = null

    @SerializedName("planHighlightCopy")
    val planHighlightCopy: String? = null

    @SerializedName("planId")
    val planId: String? = null

    @SerializedName("planImage")
    val planImage: String? = null

    /**
     * JSON key isMostPopularPlan is exposed as popular.
     */
    @SerializedName("isMostPopularPlan")
    val popular: Boolean? = null

    @SerializedName("salePrice")
    val salePrice: Float? = null

    /**
     * Non-null Boolean, so the constructor sets false and that value stays when the key is absent.
     */
    @SerializedName("showDiscount")
    val showDiscount: Boolean = false

    @SerializedName("sku")
    val sku: String? = null

    @SerializedName("startTime")
    val startTime: String? = null

    @SerializedName("status")
    val status: Int? = null

    @SerializedName("title")
    val title: String? = null

    /**
     * type and value are parsed but private, with no accessor in this class.
     */
    @SerializedName("type")
    private val type: Int? = null

    @SerializedName("value")
    private val value: String? = null
}
