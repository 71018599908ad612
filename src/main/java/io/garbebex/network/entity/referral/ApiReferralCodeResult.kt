/*
 * Gson-mapped referral result holding one private referenceId string, null when absent.
 */
package io.garbebex.network.entity.referral

import com.google.gson.annotations.SerializedName

class ApiReferralCodeResult {
    @SerializedName("referenceId")
    private val referenceId: String? = null
}
