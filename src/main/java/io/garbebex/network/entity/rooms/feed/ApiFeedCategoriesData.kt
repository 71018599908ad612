/*
 * Gson wrapper holding the feed's category list under the "categories" key; null when absent.
 */
package io.garbebex.network.entity.rooms.feed

import com.google.gson.annotations.SerializedName

class ApiFeedCategoriesData {

    @SerializedName("categories")
    val categories: List<ApiFeedCategory>? = null
}
