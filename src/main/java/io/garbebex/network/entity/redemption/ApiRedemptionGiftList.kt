/*
 * Models one received gift in a redemption list: the sender, amount, category and type, an
 * optional effect with title and thumbnail, and its gari value, all nullable private fields filled
 * by Gson.
 */
package io.garbebex.network.entity.redemption

import com.google.gson.annotations.SerializedName

class ApiRedemptionGiftList {

    @SerializedName("id")
    private val id: Int? = null

    @SerializedName("usergiftid")
    private val usergiftid: Int? = null

    @SerializedName("sender")
    private val sender: String? = null

    @SerializedName("senderName")
    private val senderName: String? = null

    @SerializedName("senderUsername")
    private val senderUsername: String? = null

    @SerializedName("senderProfilePic")
    private val senderProfilePic: String? = null

    @SerializedName("amount")
    private val amount: Int? = null

    @SerializedName("category")
    private val category: String? = null

    @SerializedName("type")
    private val type: String? = null

    /**
     * The key is all lowercase createdat, unlike createdAt in ApiGariRedemptionResult, so it must
     * match this exact spelling.
     */
    @SerializedName("createdat")
    private val createdat: String? = null

    @SerializedName("effect_id")
    private val effectId: Int? = null

    @SerializedName("effect_title")
    private val effectTitle: String? = null

    @SerializedName("effect_thumb")
    private val effectThumb: String? = null

    @SerializedName("gari_value")
    private val gariValue: String? = null

}
