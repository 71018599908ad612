/*
 * Request body serialized as recaptchaToken and deviceId, both required non-null strings.
 */
package io.garbebex.network.entity.spamprotection

import com.google.gson.annotations.SerializedName

data class ApiSendRecaptchaRequest(
    @SerializedName("recaptchaToken")
    private val recaptchaToken: String,
    @SerializedName("deviceId")
    private val deviceId: String
)
