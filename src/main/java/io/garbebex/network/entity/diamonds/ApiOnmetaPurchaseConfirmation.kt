/*
 * Gson model of a purchase confirmation whose message and status strings are both private.
 */
package io.garbebex.network.entity.diamonds

import com.google.gson.annotations.SerializedName

class ApiOnmetaPurchaseConfirmation {

    @SerializedName("message")
    private val message: String? = null

    @SerializedName("status")
    private val status: String? = null
}
