/*
 * Gson model wrapping one encodedToken string, declared non-null and held privately.
 */
package io.garbebex.network.entity.diamonds

import com.google.gson.annotations.SerializedName

data class ApiEncodedToken(
    @SerializedName("encodedToken")
    private val encodedToken: String,
)
