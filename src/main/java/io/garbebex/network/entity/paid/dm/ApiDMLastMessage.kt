/*
 * Holds the id, body, type and createdAt text of a DM's last message, compared and hashed by all
 * four values.
 */
package io.garbebex.network.entity.paid.dm

class ApiDMLastMessage {
    var id: String? = null
        private set
    var body: String? = null
        private set
    var type: ApiDMMessage.ApiMessageType? = null
        private set
    /**
     * createdAt is kept as a String, so equality compares the exact text, not a parsed time.
     */
    var createdAt: String? = null
        private set

    override fun toString(): String {
        return "ApiDMLastMessage(id=$id, body=$body, type=$type, createdAt=$createdAt)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiDMLastMessage) return false

        if (id != other.id) return false
        if (body != other.body) return false
        if (type != other.type) return false
        if (createdAt != other.createdAt) return false

        return true
    }

    /**
     * Null fields contribute 0 to the 31-based hash, matching equals, where two null fields count
     * as equal.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        return result
    }


}
