/*
 * Describes one rating entry from JSON with an optional nested Item, and compares both by value.
 * ApiRating's equals and hashCode include the Item's, so two ratings match only when their items
 * also match.
 */
package io.garbebex.network.entity.profile.v2

import com.google.gson.annotations.SerializedName

class ApiRating {
    @SerializedName("id")
    val id: String? = null

    @SerializedName("position")
    val position: Int? = null

    @SerializedName("pageType")
    val pageType: String? = null

    @SerializedName("ratingValue")
    val ratingValue: Int? = null

    @SerializedName("isActive")
    val isActive: Boolean? = null

    @SerializedName("item")
    val item: Item? = null

    /**
     * Nested type for the "item" JSON object, whose equality covers id and name only.
     */
    class Item {
        @SerializedName("name")
        val name: String? = null

        @SerializedName("id")
        val id: String? = null

        override fun toString(): String {
            return "Item(id=$id, name=$name)"
        }

        /**
         * Two items are equal when both id and name are equal, with null matching null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Item) return false

            if (id != other.id) return false
            if (name != other.name) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (name?.hashCode() ?: 0)
            return result
        }
    }

    override fun toString(): String {
        return "ApiRating(id=$id, position=$position, pageType=$pageType, ratingValue=$ratingValue, isActive=$isActive, item=$item)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiRating) return false

        if (id != other.id) return false
        if (position != other.position) return false
        if (pageType != other.pageType) return false
        if (ratingValue != other.ratingValue) return false
        if (isActive != other.isActive) return false
        if (item != other.item) return false

        return true
    }

    /**
     * The Int? fields add their value directly and the others add their hash, with 0 for null. The
     * arithmetic wraps on overflow. For example, with position 2, ratingValue 4 and the rest null,
     * the steps give 0, 2, 62, 1926, 59706 and 1850886.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (position ?: 0)
        result = 31 * result + (pageType?.hashCode() ?: 0)
        result = 31 * result + (ratingValue ?: 0)
        result = 31 * result + (isActive?.hashCode() ?: 0)
        result = 31 * result + (item?.hashCode() ?: 0)

        return result
    }
}
