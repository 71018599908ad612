/*
 * Gson model for one option of a feed filter, holding only a name and a title.
 */
package io.garbebex.network.entity.rooms.feed

import com.google.gson.annotations.SerializedName

class ApiFeedFilterOption {

    @SerializedName("name")
    val name: String? = null

    @SerializedName("title")
    val title: String? = null
}
