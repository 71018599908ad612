/*
 * Gson model of one video content language holding an id and two name strings, filled from JSON or
 * from the constructor; every property is read-only.
 */
package io.garbebex.network.entity.content_videos_categories

import com.google.gson.annotations.SerializedName

class ApiVideoContentLanguage(id: String?, language: String?, elanguage: String?) {

    /**
     * No constructor parameter sets this, so an instance built in code always reports false.
     */
    @SerializedName(value = "isSelected")
    val isSelected: Boolean = false

    @SerializedName(value = "id")
    val id: String? = id

    @SerializedName(value = "language")
    val language: String? = language

    @SerializedName(value = "elanguage")
    val elanguage: String? = elanguage

}
