/*
 * Describes one native ad read from JSON by Gson, which fills these null-initialized val
 * properties. Any key absent from the payload leaves its property null.
 */
package io.garbebex.network.entity.ads

import com.google.gson.annotations.SerializedName

class ApiNativeAdUnit {


    @SerializedName("image")
    val image: String? = null;

    @SerializedName("title")
    val title: String? = null;

    @SerializedName("description")
    val description: String? = null;

    //button action
    @SerializedName("actionName")
    val actionName: String? = null;
    @SerializedName("target")
    val target: String? = null;
    @SerializedName("phone")
    val phone: String? = null;
    /**
     * Both numbers arrive as raw integers and are not checked here.
     */
    @SerializedName("frequency")
    val frequency: Int? = null;
    @SerializedName("priority")
    val priority: Int? = null;
    @SerializedName("id")
    val id: String? = null;
}
