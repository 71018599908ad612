/*
 * Gson model for one interest category with an id, icon and name; isSelected stays false when the
 * JSON omits it.
 */
package io.garbebex.network.entity.content_videos_categories

import com.google.gson.annotations.SerializedName

class ApiInterestCategory {

    @SerializedName(value = "isSelected")
    var isSelected: Boolean = false

    @SerializedName(value = "id")
    var id: String? = null

    @SerializedName(value = "icon")
    var icon: String? = null

    @SerializedName(value = "name")
    var name: String? = null
}
