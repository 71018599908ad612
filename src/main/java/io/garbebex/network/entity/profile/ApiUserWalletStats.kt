package io.garbebex.network.entity.profile

import Hb.b

class ApiUserWalletStats {
    @b("beansInInr")
    val beansInInr: Float? = null

    @b("diamondsInInr")
    val diamondsInInr: Float? = null

    @b("withdrawalableBeans")
    val withdrawableBeans: Int? = null

    @b("diamonds")
    val diamonds: Float? = null

    @b("beans")
    val beans: Float? = null

    @b("status")
    val status: Int? = null

    @b("videoCards")
    val videoCards: Int? = null

    @b("astroVCard")
    val astroVCard: Int? = null
}
