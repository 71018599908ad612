/*
 * Holds the layout keys of an effect layer: size, elevation, two gravity strings and four
 * paddings.
 */
package io.garbebex.network.entity.effects

import com.google.gson.annotations.SerializedName

/**
 * Every property is private. ApiEffect repeats these keys as public values, but nothing outside
 * this class can read them here.
 */
class ApiEffectLayoutParams(
    @SerializedName("elevation") private val elevation: Int,
    @SerializedName("gravityHorizontal") private val gravityHorizontal: String,
    @SerializedName("gravityVertical") private val gravityVertical: String,
    @SerializedName("height") private val height: Int,
    @SerializedName("paddingBottom") private val paddingBottom: Int,
    @SerializedName("paddingEnd") private val paddingEnd: Int,
    @SerializedName("paddingStart") private val paddingStart: Int,
    @SerializedName("paddingTop") private val paddingTop: Int,
    @SerializedName("width") private val width: Int
)
