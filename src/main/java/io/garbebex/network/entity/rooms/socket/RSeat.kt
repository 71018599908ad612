package io.garbebex.network.entity.rooms.socket

/**
 * Represents a seat information during room join operation
 *
 * @property id seat id
 * @property memberId Existing user id, default to "" if seat is free
 * @property state state of the seat
 */
class RSeat {
    lateinit var id: String
        private set

    lateinit var memberId: String
        private set

    var member: RMember? = null
        private set
    lateinit var state: RSeatState
        private set

    var isPlayerSeat: Boolean? = null
        private set

    override fun toString(): String {
        return "RSeat(" +
                "id='" + id + '\'' +
                ", participantId='" + memberId + '\'' +
                ", state=" + state +
                ", isPlayerSeat=" + isPlayerSeat +
                ')'
    }

    /**
     * member is ignored here and in hashCode. Seats that differ only in member compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RSeat

        if (id != other.id) return false
        if (memberId != other.memberId) return false
        if (state != other.state) return false
        if (isPlayerSeat != other.isPlayerSeat) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + memberId.hashCode()
        result = 31 * result + state.hashCode()
        // A null isPlayerSeat hashes to 0.
        result = 31 * result + isPlayerSeat.hashCode()
        return result
    }

    companion object {
        /**
         * Represents a free seat
         */
        private const val FREE_SEAT = ""
    }
}
