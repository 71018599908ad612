package io.garbebex.network.entity.profile

import Hb.b

/**
 * Every field is nullable, including membersCount. role, status and type are plain strings, not
 * enums.
 */
class ApiProfileRoom {
    @b("id")
    var id: String? = null
        private set

    @b("membersCount")
    var membersCount: Long? = null
        private set

    @b("name")
    var name: String? = null
        private set

    @b("ownerId")
    var ownerId: String? = null
        private set

    @b("picture")
    var picture: String? = null
        private set

    @b("role")
    var role: String? = null
        private set

    @b("status")
    var status: String? = null
        private set

    @b("type")
    var type: String? = null
        private set
}
