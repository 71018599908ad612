/*
 * Holds a user's redemption balance as three string amounts: the current value, the value already
 * redeemed and the total gari value, each null if absent.
 */
package io.garbebex.network.entity.redemption

import com.google.gson.annotations.SerializedName

class ApiRedemptionBalance {


    @SerializedName("current_value")
   private val currentValue:String? = null
    @SerializedName("redeemed_value")
    private val redeemedValue:String? = null
    @SerializedName("total_gariValue")
   private val totalGariValue:String? = null
}
