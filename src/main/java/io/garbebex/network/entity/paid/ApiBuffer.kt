/*
 * Holds a buffer record, a bufferExpireAt value and a receiverId, whose JSON keys are named
 * through Gson's @SerializedName, with value equality over both fields.
 */
package io.garbebex.network.entity.paid

import com.google.gson.annotations.SerializedName

class ApiBuffer {
    @SerializedName("bufferExpireAt")
    var bufferExpireAt: Long? = null
        private set
    @SerializedName("receiverId")
    var receiverId: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiBuffer) return false

        if (bufferExpireAt != other.bufferExpireAt) return false
        if (receiverId != other.receiverId) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so bufferExpireAt 2 with no receiverId gives 2, then 31 * 2 + 0 =
        // 62.
        var result = bufferExpireAt?.hashCode() ?: 0
        result = 31 * result + (receiverId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApiBuffer(bufferExpireAt=$bufferExpireAt, receiverId=$receiverId)"
    }


}
