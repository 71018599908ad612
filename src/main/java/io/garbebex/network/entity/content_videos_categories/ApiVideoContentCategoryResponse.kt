/*
 * Gson model of a response carrying a list of video content languages and a list of interest
 * categories; either list stays null when its key is absent.
 */
package io.garbebex.network.entity.content_videos_categories

import com.google.gson.annotations.SerializedName

class ApiVideoContentCategoryResponse {

    @SerializedName(value = "languages")
    var languages: List<ApiVideoContentLanguage>? = null

    @SerializedName("categories")
    var categories: List<ApiInterestCategory>? = null
}
