/*
 * Gson model for one block record: the blocked user's id, name, username and picture, the record's
 * own _id, its isDeleted flag, and createdAt/updatedAt kept as raw strings. All fields are
 * nullable and read-only outside the class.
 */
package io.garbebex.network.entity.profile

import com.google.gson.annotations.SerializedName

class ApiUserBlock {
    @SerializedName("blockedUserId")
    var blockedUserId: String? = null
        private set

    @SerializedName("createdAt")
    var createdAt: String? = null
        private set

    @SerializedName("_id")
    var id: String? = null
        private set

    @SerializedName("isDeleted")
    var isDeleted: Boolean? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("profilePic")
    var profilePic: String? = null
        private set

    @SerializedName("updatedAt")
    var updatedAt: String? = null
        private set

    @SerializedName("userId")
    var userId: String? = null
        private set

    @SerializedName("username")
    var username: String? = null
        private set
}
