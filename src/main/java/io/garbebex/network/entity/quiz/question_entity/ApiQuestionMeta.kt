package io.garbebex.network.entity.quiz.question_entity

import Hb.b

/**
 * Both values default to null, so either argument can be left out when constructing.
 */
class ApiQuestionMeta(
    @b("hint") val hint: String?=null,
    @b("resource") val resource: List<ApiQuestionResource>? = null
) {
    override fun toString(): String {
        return "ApiQuestionMeta(" +
                "hint=$hint, resource=$resource)"
    }
}
