/*
 * Gson model for a room as it appears on a profile: id, name, owner, picture, member count, and
 * the raw role, status and type strings. Every field is nullable and stays null when its key is
 * absent.
 */
package io.garbebex.network.entity.profile

import com.google.gson.annotations.SerializedName

class ApiProfileRoom {
    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("membersCount")
    var membersCount: Long? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("ownerId")
    var ownerId: String? = null
        private set

    @SerializedName("picture")
    var picture: String? = null
        private set

    @SerializedName("role")
    var role: String? = null
        private set

    @SerializedName("status")
    var status: String? = null
        private set

    @SerializedName("type")
    var type: String? = null
        private set
}
