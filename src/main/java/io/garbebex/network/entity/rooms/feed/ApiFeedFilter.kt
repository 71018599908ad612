/*
 * Gson model for one feed filter inside a category, holding a selectType string and the list of
 * options it offers.
 */
package io.garbebex.network.entity.rooms.feed

import com.google.gson.annotations.SerializedName

class ApiFeedFilter {

    @SerializedName("name")
    val name: String? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("selectType")
    val selectType: String? = null

    @SerializedName("options")
    val options: List<ApiFeedFilterOption>? = null
}
