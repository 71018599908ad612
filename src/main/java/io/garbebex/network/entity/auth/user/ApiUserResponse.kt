/*
 * Models the auth reply: an access token, the user read from the "userData" key, an id and an
 * error string, all nullable.
 */
package io.garbebex.network.entity.auth.user

import com.google.gson.annotations.SerializedName
import io.garbebex.network.response.BaseResponse

data class ApiUserResponse(
    @SerializedName("accessToken")
    val accessToken: String?,
    @SerializedName("userData")
    val data: ApiUserData?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("error")
    val error: String?
) : BaseResponse<ApiUserData>()
