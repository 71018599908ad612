/*
 * Holds a member's userId, online and typing flags and roomId, all private, with value equality
 * over the four.
 */
package io.garbebex.network.entity.paid.dm

class ApiDMMemberAttributes {
    /**
     * No getter or assignment exists here, so outside code sees these fields only through toString
     * and equals.
     */
    private var userId: String? = null
    private var isOnline: Boolean? = null
    private var isTyping: Boolean? = null
    private var roomId: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiDMMemberAttributes) return false

        if (userId != other.userId) return false
        if (isOnline != other.isOnline) return false
        if (isTyping != other.isTyping) return false
        if (roomId != other.roomId) return false

        return true
    }

    override fun hashCode(): Int {
        // Null hashes as 0 while false has a nonzero Boolean hash, which matches equals treating
        // null and false as different.
        var result = userId?.hashCode() ?: 0
        result = 31 * result + (isOnline?.hashCode() ?: 0)
        result = 31 * result + (isTyping?.hashCode() ?: 0)
        result = 31 * result + (roomId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApiDMMemberAttributes(userId=$userId, isOnline=$isOnline, isTyping=$isTyping, roomId=$roomId)"
    }


}
