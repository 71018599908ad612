/*
 * One session in the racing history: id and time as raw strings, the result car, the winner count
 * and prizes, all nullable.
 */
package io.garbebex.network.entity.game

import com.google.gson.annotations.SerializedName

data class ApiRacingHistory(
    @SerializedName("sessionId")
    val sessionId: String?,
    @SerializedName("sessionTime")
    val sessionTime: String?,
    @SerializedName("result")
    val result: ApiCar?,
    @SerializedName("winnersCount")
    val winnersCount: Int?,
    @SerializedName("prizes")
    val prizes: Int?
)
