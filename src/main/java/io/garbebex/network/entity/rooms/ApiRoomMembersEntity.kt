package io.garbebex.network.entity.rooms

import Hb.b

/**
 * members may be null and may also contain null entries. nonLoggedUsers is a separate count, not
 * members.size.
 */
class ApiRoomMembersEntity {
    @b("members")
    val members: List<ApiChatUserProfile?>? = null

    @b("nonLoggedUsers")
    val nonLoggedUsers: Int? = null
}
