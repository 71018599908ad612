/*
 * Gson model for the isPandaHolder flag, compared by value. Two instances are equal when their
 * flags match, and two null flags also count as a match. A null flag hashes to 0.
 */
package io.garbebex.network.entity.profile

import com.google.gson.annotations.SerializedName

class ApiIsPandaHolder {
    @SerializedName("isPandaHolder")
    var isPandaHolder : Boolean? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiIsPandaHolder) return false

        if (isPandaHolder != other.isPandaHolder) return false

        return true
    }

    override fun hashCode(): Int {
        return isPandaHolder?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ApiIsPandaHolder(isPandaHolder=$isPandaHolder)"
    }
}
