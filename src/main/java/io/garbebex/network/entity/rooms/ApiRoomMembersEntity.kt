/*
 * Room member list from JSON; members may contain null entries, and nonLoggedUsers is a separate
 * count.
 */
package io.garbebex.network.entity.rooms

import com.google.gson.annotations.SerializedName

class ApiRoomMembersEntity {
    @SerializedName("members")
    val members: List<ApiChatUserProfile?>? = null

    @SerializedName("nonLoggedUsers")
    val nonLoggedUsers: Int? = null
}
