/*
 * Gson model of one help category, mapping the JSON key "_id" onto id beside its name and URL.
 */
package io.garbebex.network.entity.core.help

import com.google.gson.annotations.SerializedName

data class ApiHelpCategories(
    @SerializedName("_id")
    val id: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("categoryUrl")
    val categoryUrl: String?
)
