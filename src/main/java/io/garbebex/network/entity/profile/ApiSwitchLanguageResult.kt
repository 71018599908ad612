package io.garbebex.network.entity.profile

import Hb.b
import io.garbebex.network.response.BaseResponse

/**
 * Adds accessToken to whatever BaseResponse already carries.
 */
class ApiSwitchLanguageResult : BaseResponse<Any?>() {

    @b("accessToken")
    val accessToken: String? = null
}
