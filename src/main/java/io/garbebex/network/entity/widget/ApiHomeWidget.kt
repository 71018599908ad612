/*
 * Describes one home widget as Gson reads it; every field is nullable and starts as null.
 */
package io.garbebex.network.entity.widget

import com.google.gson.annotations.SerializedName

class ApiHomeWidget {
    @SerializedName("_id")
    var id: String? = null

    @SerializedName("language")
    var language: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("versionCode")
    var versionCode: Int? = null

    @SerializedName("target")
    var target: String? = null

    @SerializedName("position")
    var position: String? = null

    @SerializedName("platform")
    var platform: String? = null

    /**
     * With no SerializedName, Gson reads this from a key named token; as a var, code can also set
     * it after parsing.
     */
    var token: String? = null
}
