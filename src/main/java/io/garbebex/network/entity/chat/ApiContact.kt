/*
 * Describes a contact profile parsed by Gson, with nested subcategory entries and a list of
 * language names; every property and list element is nullable, so readers must handle missing
 * values.
 */
package io.garbebex.network.entity.chat

import com.google.gson.annotations.SerializedName

/**
 * rating and tierAvgRating are read as strings and isProfileVerified as an Int, so numeric or
 * boolean use needs a conversion.
 */
data class ApiContact(
    @SerializedName("_id")
    val id: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("profilePic")
    val profilePic: String?,
    @SerializedName("isProfileVerified")
    val isProfileVerified: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("subcategories")
    val subcategories: List<Subcategory?>?,
    @SerializedName("rating")
    val rating: String?,
    @SerializedName("tierAvgRating")
    val tierAvgRating: String?,
    @SerializedName("languages")
    val languages: List<String?>?,
    @SerializedName("experience")
    val experience: Int?,
    @SerializedName("tag")
    val tag: String?,
    @SerializedName("totalSessions")
    val totalSessions: Int?
) {
    /**
     * One subcategory of the contact, with its own experience count apart from the top-level
     * experience.
     */
    data class Subcategory(
        @SerializedName("_id")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("experience")
        val experience: Int?
    )
}
