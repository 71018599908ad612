/*
 * Gson model of an amount nested in ApiDiamondsOffer; only uiAmount and uiAmountString are public,
 * while amount and decimals stay private.
 */
package io.garbebex.network.entity.diamonds

import com.google.gson.annotations.SerializedName

class ApiGariValue {

    @SerializedName("amount")
    private val amount: String? = null

    @SerializedName("decimals")
    private val decimals: String? = null

    @SerializedName("uiAmount")
    val uiAmount: Double? = null

    @SerializedName("uiAmountString")
    val uiAmountString: String? = null
}
