package io.garbebex.network.entity.profile

import Hb.b

class ApiEmailLinkResult {

    /**
     * The setter is private, so code outside this class cannot change email.
     */
    @b("email")
    var email: String? = null
        private set
}
