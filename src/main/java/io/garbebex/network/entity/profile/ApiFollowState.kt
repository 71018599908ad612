package io.garbebex.network.entity.profile

import Hb.b

class ApiFollowState {
    /**
     * followId stays null when unset, so callers must handle that case.
     */
    @b("followId")
    var followId : Int ? = null
        private set

}
