/*
 * Records an invite sent to one user. Two states are equal exactly when their userID strings
 * match, and the hash is the userID hash, so it agrees with equality.
 */
package room.invite.state

class InviteSentState(val userID: String) : RoomInviteState() {
    companion object {
        /** The invite went out without an error. */
        @JvmField
        val Default = InviteSentState("")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InviteSentState) return false

        if (userID != other.userID) return false

        return true
    }

    override fun hashCode(): Int {
        return userID.hashCode()
    }

    override fun toString(): String {
        return "InviteSent: userId=$userID"
    }

}
