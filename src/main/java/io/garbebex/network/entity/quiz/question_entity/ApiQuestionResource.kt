/*
 * Describes one media resource by its url, a url_type and a url_format string, all nullable and
 * taken from JSON.
 */
package io.garbebex.network.entity.quiz.question_entity

import com.google.gson.annotations.SerializedName

class ApiQuestionResource(
    @SerializedName("url") val url: String?,
    @SerializedName("url_type") val urlType : String?,
    @SerializedName("url_format") val urlFormat : String?
) {
    override fun toString(): String {
        return "ApiQuestionResource(url=$url, urlType=$urlType, urlFormat=$urlFormat)"
    }
}
