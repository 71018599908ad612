/*
 * Gson body whose "hashtagData" key holds one ApiHashtagData, or null.
 */
package io.garbebex.network.entity.hashtag

import com.google.gson.annotations.SerializedName

data class ApiHashtagBody(
    @SerializedName("hashtagData")
    val hashtagData: ApiHashtagData?
)
