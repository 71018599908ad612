package io.garbebex.network.entity.profile

import Hb.b

class ApiUserGariStats {
    /**
     * amount is a String, so convert it before doing any math.
     */
    @b("amount")
    val amount: String? = null
}
