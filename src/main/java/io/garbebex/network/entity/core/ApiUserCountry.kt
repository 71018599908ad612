/*
 * Gson model holding only a nullable, read-only country code taken from the countryCode key.
 */
package io.garbebex.network.entity.core

import com.google.gson.annotations.SerializedName

class ApiUserCountry {

    @SerializedName(value = "countryCode")
    val countryCode: String? = null
}
