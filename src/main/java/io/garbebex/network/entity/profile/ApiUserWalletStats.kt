/*
 * Carries wallet balances and counts decoded by Gson. Every field is nullable, so a missing key
 * yields null rather than zero.
 */
package io.garbebex.network.entity.profile

import com.google.gson.annotations.SerializedName

class ApiUserWalletStats {
    @SerializedName("beansInInr")
    val beansInInr: Float? = null

    @SerializedName("diamondsInInr")
    val diamondsInInr: Float? = null

    /**
     * The annotation key, not the property name, decides the mapping, so "withdrawalableBeans"
     * must match the JSON as written.
     */
    @SerializedName("withdrawalableBeans")
    val withdrawableBeans: Int? = null

    @SerializedName("diamonds")
    val diamonds: Float? = null

    @SerializedName("beans")
    val beans: Float? = null

    @SerializedName("status")
    val status: Int? = null

    @SerializedName("videoCards")
    val videoCards: Int? = null

    @SerializedName("astroVCard")
    val astroVCard: Int? = null
}
