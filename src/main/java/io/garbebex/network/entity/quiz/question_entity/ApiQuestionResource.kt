package io.garbebex.network.entity.quiz.question_entity

import Hb.b

/**
 * All three values are nullable Strings and are never checked or parsed here.
 */
class ApiQuestionResource(
    @b("url") val url: String?,
    @b("url_type") val urlType : String?,
    @b("url_format") val urlFormat : String?
) {
    override fun toString(): String {
        return "ApiQuestionResource(url=$url, urlType=$urlType, urlFormat=$urlFormat)"
    }
}
