/*
 * Gson model that reads amount as a String, null when the key is absent.
 */
package io.garbebex.network.entity.profile

import com.google.gson.annotations.SerializedName

class ApiUserGariStats {
    @SerializedName("amount")
    val amount: String? = null
}
