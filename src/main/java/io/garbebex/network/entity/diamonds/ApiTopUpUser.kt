/*
 * Gson model of a top-up user entry: its _id, a nested UserId profile, the waContact and waMsgLink
 * strings and an order integer, with timestamps and __v kept private.
 */
package io.garbebex.network.entity.diamonds

import com.google.gson.annotations.SerializedName

data class ApiTopUpUser(
    @SerializedName("_id") val id: String?,
    @SerializedName("userId") val userId: UserId?,
    @SerializedName("waContact") val waContact: String?,
    @SerializedName("waMsgLink") val waMsgLink: String?,
    @SerializedName("createdAt") private val createdAt: String?,
    @SerializedName("updatedAt") private val updatedAt: String?,
    @SerializedName("__v") private val v: Int?,
    @SerializedName("order") val order: Int?
) {
    /**
     * The userId key holds an object rather than a string, and it is parsed into this profile with
     * its own _id.
     */
    data class UserId(
        @SerializedName("_id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("username") val username: String?,
        @SerializedName("profilePic") val profilePic: String?
    )
}
