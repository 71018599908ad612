/*
 * Gson model of an item with a title, icon, picture, web view URL and id, with value equality, a
 * matching hash code and a toString listing all five fields.
 */
package io.garbebex.network.entity.core

import com.google.gson.annotations.SerializedName

class ApiTelviLio {

    @SerializedName(value = "title")
    var title: String? = null

    @SerializedName(value = "icon")
    var icon: String? = null

    @SerializedName(value = "picture")
    var picture: String? = null

    @SerializedName(value = "webviewUrl")
    var webviewUrl: String? = null

    /**
     * Read from the JSON key _id rather than id.
     */
    @SerializedName(value = "_id")
    var id: String? = null

    override fun toString(): String = "ApiTelviLio(title=$title, icon=$icon, picture=$picture, webviewUrl=$webviewUrl, id=$id)"

    /**
     * Compares all five fields including id, so two items with the same content but different ids
     * are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiTelviLio) return false
        if (title != other.title) return false
        if (icon != other.icon) return false
        if (picture != other.picture) return false
        if (webviewUrl != other.webviewUrl) return false
        if (id != other.id) return false
        return true
    }

    /**
     * Folds title, icon, picture, webviewUrl and id with factor 31, null counting as 0, so the
     * hash depends on the same fields equals checks.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (picture?.hashCode() ?: 0)
        result = 31 * result + (webviewUrl?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }
}
