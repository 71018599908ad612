/*
 * Gson wrapper that unpacks the JSON "value" object into an ApiCoinTokenValue, which stays null
 * when the key is absent.
 */
package io.garbebex.network.entity.gari.balance

import com.google.gson.annotations.SerializedName

class ApiCryptoTokenBalanceWrap {
    @SerializedName("value") val tokenValue : ApiCoinTokenValue? = null
}
