/*
 * Gson-mapped token balance: a raw amount string with its decimals, plus display strings for the
 * plain, USD, INR and converted totals. Absent keys stay null.
 */
package io.garbebex.network.entity.gari.balance

import com.google.gson.annotations.SerializedName

class ApiCoinTokenValue {
    @SerializedName("amount") val amount : String? = null
    @SerializedName("decimals") val decimals : Int? = null
    @SerializedName("uiAmountString") val uiAmountString : String? = null
    @SerializedName("uiAmountStringUsd") val totalAmountUsd : String? = null
    @SerializedName("uiAmountStringInr") val totalAmountInr : String? = null
    @SerializedName("uiAmountStringConverted") val convertedTotalBalance : String? = null
}
