/*
 * Gson model for a sub-category nested in a feed category, carrying only a name and a viewType.
 */
package io.garbebex.network.entity.rooms.feed

import com.google.gson.annotations.SerializedName

class ApiFeedSubCategory {

    @SerializedName("name")
    val name: String? = null

    @SerializedName("viewType")
    val viewType: String? = null
}
