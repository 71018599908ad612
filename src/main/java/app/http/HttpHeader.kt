/*
 * Name and value pair of one HTTP header, serialized by Gson under those keys.
 */
package app.http

import com.google.gson.annotations.SerializedName

data class HttpHeader(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String
)
