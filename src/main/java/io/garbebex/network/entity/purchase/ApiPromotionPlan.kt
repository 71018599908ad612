/*
 * Describes the plan nested inside a purchase confirmation.
 */
package io.garbebex.network.entity.purchase

import com.google.gson.annotations.SerializedName

/**
 * All properties are private with no accessors here, so outside code can't read them; the type is
 * decoded as the promotionPlan field of ApiPurchaseConfirmation.
 */
class ApiPromotionPlan(
    @SerializedName("deliveryType")
    private val deliveryType: String?,
    @SerializedName("id")
    private val id: String?,
    @SerializedName("name")
    private val name: String?,
    @SerializedName("quantity")
    private val quantity: String?,
    @SerializedName("type")
    private val type: String?
)
