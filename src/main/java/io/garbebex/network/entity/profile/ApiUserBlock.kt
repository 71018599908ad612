package io.garbebex.network.entity.profile

import Hb.b

/**
 * createdAt and updatedAt are kept as Strings, so parse them before comparing them as times.
 */
class ApiUserBlock {
    @b("blockedUserId")
    var blockedUserId: String? = null
        private set

    @b("createdAt")
    var createdAt: String? = null
        private set

    /**
     * id is a separate value from userId and blockedUserId.
     */
    @b("_id")
    var id: String? = null
        private set

    @b("isDeleted")
    var isDeleted: Boolean? = null
        private set

    @b("name")
    var name: String? = null
        private set

    @b("profilePic")
    var profilePic: String? = null
        private set

    @b("updatedAt")
    var updatedAt: String? = null
        private set

    @b("userId")
    var userId: String? = null
        private set

    @b("username")
    var username: String? = null
        private set
}
