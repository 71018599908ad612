/*
 * Defines a room effect with a title, thumbnail, comment and user-name colour strings, and its
 * ApiEffect layers in JSON array order.
 */
package io.garbebex.network.entity.effects

import com.google.gson.annotations.SerializedName

class ApiRoomEffect(
    @SerializedName("commentColor") val commentColor: String,
    @SerializedName("id") val id: String,
    @SerializedName("layers") val layers: List<ApiEffect>,
    @SerializedName("thumb") val thumb: String,
    @SerializedName("title") val title: String,
    @SerializedName("userNameColor") val userNameColor: String
)
