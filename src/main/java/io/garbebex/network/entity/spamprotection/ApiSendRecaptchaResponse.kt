/*
 * Reply carrying recaptchaResult, where a missing key leaves the default false.
 */
package io.garbebex.network.entity.spamprotection

import com.google.gson.annotations.SerializedName

data class ApiSendRecaptchaResponse(
    @SerializedName("recaptchaResult")
    val recaptchaResult: Boolean = false
)
