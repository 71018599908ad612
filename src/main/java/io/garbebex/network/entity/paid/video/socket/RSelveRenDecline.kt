package io.garbebex.network.entity.paid.video.socket

import Hb.b

/**
 * The only field is nullable, so an unset flag reads as null rather than false.
 */
class RSelveRenDecline {
    @b(value = "hasActiveCall")
    val hasActiveCall: Boolean? = null
}
