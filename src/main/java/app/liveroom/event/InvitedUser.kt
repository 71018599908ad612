/*
 * Identifies an invited user by userId alone: two instances with the same id are equal and hash
 * alike, so sets keep only one.
 */
package app.liveroom.event

class InvitedUser(
    val userId: String
) {

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is InvitedUser -> false
            else -> userId == other.userId
        }
    }

    override fun hashCode(): Int {
        return userId.hashCode()
    }

    override fun toString(): String {
        return "InvitedUser(userId=$userId)"
    }
}
