package io.garbebex.network.entity.effects

import com.google.gson.annotations.SerializedName

/**
 * One layer of a room effect. It carries the same layout keys as ApiEffectLayoutParams plus its
 * identity and urls.
 */
class ApiEffect(
    @SerializedName("effectType") val effectType: String,
    @SerializedName("elevation") val elevation: Int,
    @SerializedName("extraUrl") val extraUrl: String,
    @SerializedName("gravityHorizontal") val gravityHorizontal: String,
    @SerializedName("gravityVertical") val gravityVertical: String,
    @SerializedName("height") val height: Int,
    @SerializedName("id") val id: String,
    @SerializedName("paddingBottom") val paddingBottom: Int,
    @SerializedName("paddingEnd") val paddingEnd: Int,
    @SerializedName("paddingStart") val paddingStart: Int,
    @SerializedName("paddingTop") val paddingTop: Int,
    @SerializedName("scaleType") val scaleType: String,
    @SerializedName("url") val url: String,
    @SerializedName("width") val width: Int
)
