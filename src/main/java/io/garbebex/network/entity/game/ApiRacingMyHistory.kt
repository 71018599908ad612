/*
 * A history row seen from the user's side: mySpend and myPrizes take the place of the winner count
 * and prizes; all fields nullable.
 */
package io.garbebex.network.entity.game

import com.google.gson.annotations.SerializedName

data class ApiRacingMyHistory(
    @SerializedName("sessionId")
    val sessionId: String?,
    @SerializedName("sessionTime")
    val sessionTime: String?,
    @SerializedName("result")
    val result: ApiCar?,
    @SerializedName("mySpend")
    val mySpend: Int?,
    @SerializedName("myPrizes")
    val myPrizes: Int?
)
