/*
 * Gson model for a gender value, compared by value. gender is a primitive Int that defaults to 0,
 * and hashCode returns it directly, so gender 2 hashes to 2.
 */
package io.garbebex.network.entity.profile

import com.google.gson.annotations.SerializedName

class ApiSwitchGenderResult {

    @SerializedName("gender")
    var gender = 0
        private set

    override fun toString(): String {
        return "ApiSwitchGenderResult(gender=$gender)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiSwitchGenderResult) return false

        if (gender != other.gender) return false

        return true
    }

    override fun hashCode(): Int {
        return gender
    }

}
