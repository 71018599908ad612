package io.garbebex.network.entity.profile.v2

import Hb.b

class ApiProfileGift {
    @b("giftName")
    val giftName: String? = null

    @b("giftPicUrl")
    val giftPicUrl: String? = null

    @b("_id")
    val id: String? = null

    /**
     * The count is a Long, unlike the Int counters in the other entities, and may be null.
     */
    @b("count")
    val count: Long? = null

    @b("diamonds")
    val diamonds: Float? = null

    @b("diamondsInInr")
    val diamondsInInr: Float? = null
}
