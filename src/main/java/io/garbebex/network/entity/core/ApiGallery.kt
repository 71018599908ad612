/*
 * Gson models of a user's picture gallery: ApiGallery wraps a read-only list of
 * ApiUserGalleryData, each pairing a picture URL with a status. Gallery equality compares the
 * lists in order, relying on the item class's field-by-field equals.
 */
package io.garbebex.network.entity.core

import com.google.gson.annotations.SerializedName

class ApiGallery {

    /**
     * Declared val, so code cannot reassign it after construction; when the JSON has no
     * galleryPics key it stays null.
     */
    @SerializedName("galleryPics")
    val galleryPics: List<ApiUserGalleryData>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiGallery) return false
        if (galleryPics != other.galleryPics) return false
        return true
    }

    /**
     * A null list hashes to 0, matching equals, where two null lists are equal.
     */
    override fun hashCode(): Int = galleryPics?.hashCode() ?: 0

    override fun toString(): String = "ApiGallery(galleryPics=$galleryPics)"

    class ApiUserGalleryData {

        /**
         * The JSON key picUrl is exposed as picture.
         */
        @SerializedName("picUrl")
        var picture: String? = null

        @SerializedName("status")
        var status: String? = null

        override fun toString(): String = "ApiUserGalleryData(picture=$picture, status=$status)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ApiUserGalleryData) return false
            if (picture != other.picture) return false
            if (status != other.status) return false
            return true
        }

        override fun hashCode(): Int {
            var result = picture?.hashCode() ?: 0
            result = 31 * result + (status?.hashCode() ?: 0)
            return result
        }
    }
}
