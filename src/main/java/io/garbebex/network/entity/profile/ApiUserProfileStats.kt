package io.garbebex.network.entity.profile

import Hb.b

/**
 * Numeric fields default to 0, so a missing value reads the same as an actual zero.
 */
class ApiUserProfileStats {
    @b("profileType")
    val profileType: ApiUserProfileType? = null

    @b("level")
    val level: Int = 0

    @b("earningsPerMinute")
    val earningsPerMinute: Float = 0.0f

    @b("earningsPerMinuteInInr")
    val earningsPerMinuteInInr: Float = 0.0f

    @b("pricePerMinute")
    val pricePerMinute: Float = 0.0f

    @b("creatorLevel")
    val creatorLevel: Int = 0
}
