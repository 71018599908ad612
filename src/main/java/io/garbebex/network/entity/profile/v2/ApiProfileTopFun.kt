package io.garbebex.network.entity.profile.v2

import Hb.b

/**
 * Element type of ApiProfileGiftsInfo.topFan; holds a nullable name only.
 */
class ApiProfileTopFun {
    @b("name")
    val name: String? = null
}
