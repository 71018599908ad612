/*
 * Models a nested JSON reply in which the "L0" key holds an ApiLevel, and its "rm" key holds the
 * diamonds, beans and vc figures of ApiRandomMatch. Each level overrides equals and hashCode
 * structurally, so two responses are equal when their nested values match. Each outer hash is just
 * the inner object's hash, or 0 when that object is null.
 */
package io.garbebex.network.entity.profile.v2

import com.google.gson.annotations.SerializedName

class ApiLevelResponse {
    /**
     * The property level reads the JSON key "L0", and Gson skips any other keys in the reply.
     */
    @SerializedName("L0")
    val level: ApiLevel? = null

    override fun toString(): String {
        return "ApiLevelResponse(level=$level)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiLevelResponse) return false

        if (level != other.level) return false

        return true
    }

    override fun hashCode(): Int {
        return level?.hashCode() ?: 0
    }

    class ApiLevel {
        @SerializedName("rm")
        val rm: ApiRandomMatch? = null

        override fun toString(): String {
            return "ApiLevel(rm=$rm)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ApiLevel) return false

            if (rm != other.rm) return false

            return true
        }

        override fun hashCode(): Int {
            return rm?.hashCode() ?: 0
        }

        class ApiRandomMatch {
            @SerializedName("diamonds")
            val diamonds: Float? = null

            @SerializedName("beans")
            val beans: Float? = null

            @SerializedName("vc")
            val vc: Int? = null

            override fun toString(): String {
                return "ApiRandomMatch(diamonds=$diamonds, beans=$beans, vc=$vc)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ApiRandomMatch) return false

                if (diamonds != other.diamonds) return false
                if (beans != other.beans) return false
                if (vc != other.vc) return false

                return true
            }

            /**
             * Mixes the three values with the 31 multiplier, and vc adds its own value. For
             * example, with diamonds and beans null and vc 5, the steps give 0, then 31*0+0 = 0,
             * then 31*0+5 = 5.
             */
            override fun hashCode(): Int {
                var result = diamonds?.hashCode() ?: 0
                result = 31 * result + (beans?.hashCode() ?: 0)
                result = 31 * result + (vc ?: 0)
                return result
            }
        }
    }
}
