package io.garbebex.network.entity.reward

import Hb.b

/**
 * This is a data class, so equality and hashCode cover max, active and isMiner. All three may be
 * null and none has a default.
 */
data class ApiMiningHealthInfo(
    @b("max")
    val max: Int?,
    @b("active")
    val active: Int?,
    @b("isMiner")
    val isMiner: Boolean?
)
