/*
 * Holds a store purchase's token, order id and integer state codes.
 */
package io.garbebex.network.entity.purchase

import com.google.gson.annotations.SerializedName

/**
 * Only orderId is public; the token and the three state codes are private with no accessors here,
 * though as a data class they still take part in equals, hashCode and toString.
 */
data class ReferenceTransaction(
    @SerializedName("purchaseToken")
    private val purchaseToken: String?,
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("purchaseState")
    private val purchaseState: Int?,
    @SerializedName("consumptionState")
    private val consumptionState: Int?,
    @SerializedName("acknowledgementState")
    private val acknowledgementState: Int?
)
