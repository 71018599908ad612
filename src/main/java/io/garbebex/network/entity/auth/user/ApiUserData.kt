/*
 * Holds a user record that Gson fills from JSON by the annotated keys; every field is nullable, so
 * a missing key leaves it null.
 */
package io.garbebex.network.entity.auth.user

import com.google.gson.annotations.SerializedName

/**
 * isAdult is read as a number, not a boolean.
 */
data class ApiUserData(
    @SerializedName("_id")
    val id: String?,
    @SerializedName("isAdult")
    val isAdult: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("profilePic")
    val profilePic: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("countryCode")
    val countryCode: String?,
    @SerializedName("contact")
    val contact: String?
)
