package io.garbebex.network.entity.rooms

import Hb.b

/**
 * userId is the only field, and it may be null.
 */
class ApiInvitedUser {
    @b("userId")
    val userId: String? = null
}
