package io.garbebex.network.entity.profile

import Hb.b

class ApiMessagesStats {
    /**
     * The default is -1, not 0, so an unset count stays distinct from zero unread messages.
     */
    @b("msgCount")
    val unreadMessages: Int = -1
}
