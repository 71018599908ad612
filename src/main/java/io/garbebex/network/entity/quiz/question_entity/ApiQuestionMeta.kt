/*
 * Holds an optional hint and a list of ApiQuestionResource items for a question; both default to
 * null when the object is built in code.
 */
package io.garbebex.network.entity.quiz.question_entity

import com.google.gson.annotations.SerializedName

class ApiQuestionMeta(
    @SerializedName("hint") val hint: String?=null,
    @SerializedName("resource") val resource: List<ApiQuestionResource>? = null
) {
    override fun toString(): String {
        return "ApiQuestionMeta(" +
                "hint=$hint, resource=$resource)"
    }
}
