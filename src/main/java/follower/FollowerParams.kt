/*
 * Holds a user ID and a following flag, with data-class equality and copy.
 */
package follower

data class FollowerParams(
    val userID: String,
    val isFollowing: Boolean,
)
