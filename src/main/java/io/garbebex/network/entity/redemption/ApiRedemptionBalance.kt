package io.garbebex.network.entity.redemption

import Hb.b

class ApiRedemptionBalance {


    /**
     * All three values are strings, so parse them before comparing or summing.
     */
    @b("current_value")
   private val currentValue:String? = null
    @b("redeemed_value")
    private val redeemedValue:String? = null
    @b("total_gariValue")
   private val totalGariValue:String? = null
}
