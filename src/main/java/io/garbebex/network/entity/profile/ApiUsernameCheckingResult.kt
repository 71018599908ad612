package io.garbebex.network.entity.profile

import Hb.b

class ApiUsernameCheckingResult {
    /**
     * Declared var, unlike the val fields in the other entities; the message may be null.
     */
    @b("message")
    var message: String? = null
}
