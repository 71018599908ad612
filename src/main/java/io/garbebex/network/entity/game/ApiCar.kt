/*
 * Gson model of a car from the server: its id, name, image references for front, thumbnail, side
 * and top views, standard odds and win rate, and a map from capability name to a float value.
 * Every field is nullable, so a key missing from the JSON stays null.
 */
package io.garbebex.network.entity.game

import com.google.gson.annotations.SerializedName

data class ApiCar(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("iconFront")
    val iconFront: String?,
    @SerializedName("iconFrontThumb")
    val iconFrontThumb: String?,
    @SerializedName("iconSide")
    val iconSide: String?,
    @SerializedName("iconTop")
    val iconTop: String?,
    @SerializedName("standartOdds")
    val standartOdds: Float?,
    @SerializedName("standartWinRate")
    val standartWinRate: Float?,
    @SerializedName("capabilities")
    val capabilities: Map<String, Float>?
)
