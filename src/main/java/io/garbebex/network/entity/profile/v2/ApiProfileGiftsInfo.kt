package io.garbebex.network.entity.profile.v2

import Hb.b

class ApiProfileGiftsInfo {
    @b("giftSent")
    val sentGifts: List<ApiProfileGift>? = null

    @b("giftReceived")
    val receivedGifts: List<ApiProfileGift>? = null

    /**
     * Each element is an ApiProfileTopFun, which carries only a name.
     */
    @b("topFan")
    val topFan: List<ApiProfileTopFun>? = null
}
