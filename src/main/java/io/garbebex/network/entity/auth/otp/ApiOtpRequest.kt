/*
 * OTP request body where the data class supplies equals, while toString and hashCode list the four
 * properties in their own order.
 */
package io.garbebex.network.entity.auth.otp

import com.google.gson.annotations.SerializedName

data class ApiOtpRequest(
    @SerializedName("contact")
    val contact: String?,

    @SerializedName("isWhatsAppLogin")
    val isWhatsAppLogin: Boolean?,

    @SerializedName("countryCode")
    val countryCode: String?,

    @SerializedName("deviceId")
    val deviceId: String?
) {

    override fun toString(): String =
        "ApiOtpRequest(contact=$contact, countryCode=$countryCode, deviceId=$deviceId, isWhatsAppLogin=$isWhatsAppLogin)"

    /**
     * Nulls count as 0, so all-null gives 0, and only the flag set to true gives 1231.
     */
    override fun hashCode(): Int {
        var result = contact?.hashCode() ?: 0
        result = result * 31 + (countryCode?.hashCode() ?: 0)
        result = result * 31 + (deviceId?.hashCode() ?: 0)
        result = result * 31 + (isWhatsAppLogin?.hashCode() ?: 0)
        return result
    }
}
