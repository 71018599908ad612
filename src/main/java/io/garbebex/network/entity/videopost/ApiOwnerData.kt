/*
 * Gson fills these video-post owner fields from the JSON keys shown; every field is nullable, so a
 * missing key leaves null.
 */
package io.garbebex.network.entity.videopost

import com.google.gson.annotations.SerializedName

class ApiOwnerData(
        @SerializedName("_id")
        val id: String?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("profilePic")
        val profilePic: String?,
        @SerializedName("isProfileVerified")
        val isProfileVerified: Int?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("username")
        val username: String?,
        @SerializedName("isFollowed")
        val isFollowed: String?
)
