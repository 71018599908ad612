/*
 * Gson model for suggested battle members; the JSON key "suggestionList" fills members, alongside
 * the hasMoreData flag.
 */
package io.garbebex.network.entity.rooms.battle

import com.google.gson.annotations.SerializedName

class ApiBattleSuggestedUsers {

    @SerializedName("hasMoreData")
    val hasMoreData: Boolean? = null

    @SerializedName("suggestionList")
    val members: List<ApiBattleMember>? = null
}
