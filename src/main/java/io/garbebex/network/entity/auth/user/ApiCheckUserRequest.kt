/*
 * Request body for checking a user, sent as JSON through Gson. phoneNumber goes out under the key
 * contact and countryDial under countryCode.
 */
package io.garbebex.network.entity.auth.user

import com.google.gson.annotations.SerializedName

/**
 * Only the last three properties have null defaults, so callers may leave the token and signature
 * fields out.
 */
data class ApiCheckUserRequest(
    @SerializedName("deviceId")
    val deviceId: String?,

    @SerializedName("firebaseId")
    val firebaseId: String?,

    @SerializedName("country")
    val country: String?,

    @SerializedName("contact")
    val phoneNumber: String?,

    @SerializedName("otp")
    val otp: String?,

    @SerializedName("countryCode")
    val countryDial: String?,

    @SerializedName("accessTrueCallerToken")
    val trueCallerToken: String? = null,

    @SerializedName("trueCallerSign")
    val trueCallerSign: String? = null,

    @SerializedName("trueCallerSignAlgo")
    val trueCallerSignAlgo: String? = null
)
