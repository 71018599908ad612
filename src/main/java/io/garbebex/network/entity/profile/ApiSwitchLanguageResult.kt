/*
 * Response that adds an accessToken field to the fields BaseResponse already declares.
 */
package io.garbebex.network.entity.profile

import com.google.gson.annotations.SerializedName
import io.garbebex.network.response.BaseResponse

class ApiSwitchLanguageResult : BaseResponse<Any?>() {

    @SerializedName("accessToken")
    val accessToken: String? = null
}
