package io.garbebex.network.entity.profile

import Hb.b

class ApiUpdatingProfilePicResult {
    @b("profilePic")
    var profilePic: String? = null
        private set

    /**
     * Private with no getter, so only profilePic can be read from outside.
     */
    @b("userId")
    private var useId: String? = null
}
