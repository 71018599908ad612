/*
 * Gson model for one feed category that nests its filters and sub-categories; every field stays
 * null when its key is missing.
 */
package io.garbebex.network.entity.rooms.feed

import com.google.gson.annotations.SerializedName

class ApiFeedCategory {

    @SerializedName("name")
    val name: String? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("icon")
    val icon: String? = null

    @SerializedName("viewType")
    val viewType: String? = null

    /**
     * The JSON key is the singular "filterAllowed", while the property name is plural.
     */
    @SerializedName("filterAllowed")
    val filtersAllowed: Boolean? = null

    @SerializedName("filters")
    val filters: List<ApiFeedFilter>? = null

    @SerializedName("subCategories")
    val subCategories: List<ApiFeedSubCategory>? = null
}
