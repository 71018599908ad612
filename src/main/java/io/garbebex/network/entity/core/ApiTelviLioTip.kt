/*
 * Gson model of a tip with a title, description and id, compared by value over all three fields
 * with a hash code built from the same fields.
 */
package io.garbebex.network.entity.core

import com.google.gson.annotations.SerializedName

class ApiTelviLioTip {

    @SerializedName(value = "title")
    var title: String? = null

    @SerializedName(value = "description")
    var description: String? = null

    /**
     * Uses the key "id", unlike ApiTelviLio, which reads "_id".
     */
    @SerializedName(value = "id")
    var id: String? = null

    override fun toString(): String = "ApiTelviLioTip(title=$title, description=$description, id=$id)"

    /**
     * Two tips with equal text but different ids are unequal, since id is part of the comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiTelviLioTip) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (id != other.id) return false
        return true
    }

    /**
     * Computes (31 * titleHash + descriptionHash) * 31 + idHash, null counting as 0; with all
     * fields null the result is 0.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }
}
