package io.garbebex.network.entity.profile

import Hb.b

/**
 * Type of ApiUserProfileStats.profileType; it carries only a nullable name.
 */
class ApiUserProfileType {
    @b("name")
    val name: String? = null
}
