package io.garbebex.network.entity.paid.video.socket

import Hb.b

class RSelveRenInvite {
    /**
     * The property is named id while the annotation value is roomId. Keep both as they are.
     */
    @b(value = "roomId")
    val id: String? = null
}
