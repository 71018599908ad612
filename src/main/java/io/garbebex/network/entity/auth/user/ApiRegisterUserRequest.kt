/*
 * Request body for registering a user, serialized through Gson. phoneNumber goes out under the key
 * contact and countryDial under countryCode, and every date or time value is carried as a plain
 * string.
 */
package io.garbebex.network.entity.auth.user

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so each call must pass all fifteen values, using null where a value
 * is unknown.
 */
data class ApiRegisterUserRequest(
    @SerializedName("deviceId")
    val deviceId: String?,

    @SerializedName("firebaseId")
    val firebaseId: String?,

    @SerializedName("country")
    val country: String?,

    @SerializedName("language")
    val language: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("lastName")
    val lastName: String?,

    @SerializedName("birthDate")
    val birthDate: String?,

    @SerializedName("contact")
    val phoneNumber: String?,

    @SerializedName("otp")
    val otp: String?,

    @SerializedName("countryCode")
    val countryDial: String?,

    @SerializedName("gender")
    val gender: String?,

    @SerializedName("truecallerId")
    val truecallerId: String?,

    @SerializedName("loginType")
    val loginType: String?,

    @SerializedName("birthPlace")
    val birthPlace: String?,

    @SerializedName("birthTimestamp")
    val birthTimestamp: String?
)
