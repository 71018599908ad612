/*
 * Holds followers or followings along with their counts; the getters merge the two lists and the
 * two counts into one result each.
 */
package io.garbebex.network.response

import com.google.gson.annotations.SerializedName

class FollowersResponse {
    @SerializedName("followersData")
    private var followers: List<ApiFollower>? = null

    @SerializedName("followingsData")
    private var followings: List<ApiFollower>? = null

    @SerializedName("followersCount")
    private var followersCount: Int? = null

    @SerializedName("followingsCount")
    private var followingCount: Int? = null

    /**
     * Uses followersCount first, then followingCount, then 0; a response with only followingsCount
     * 5 gives 5.
     */
    fun getFollowersCount(): Int {
        return if (followersCount != null) {
            followersCount!!
        } else if (followingCount != null) {
            followingCount!!
        } else {
            0
        }
    }

    fun getFollowersOrFollowings(): List<ApiFollower> {
        // An empty followers list counts as absent, so followings is returned instead, or an empty
        // list if that is missing too.
        return if (followers?.isNotEmpty() == true) {
            followers!!
        } else {
            followings ?: emptyList()
        }
    }
}
