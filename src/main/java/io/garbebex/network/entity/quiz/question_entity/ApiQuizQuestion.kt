/*
 * Models a single question from JSON: its id, position, text, type, duration, meta with a hint and
 * resources, and the list of ApiQuestionOption choices.
 */
package io.garbebex.network.entity.quiz.question_entity

import com.google.gson.annotations.SerializedName

class ApiQuizQuestion(
    @SerializedName("id") val id: String?,
    @SerializedName("question_position") val questionNumber: Int?,
    @SerializedName("text") val questionText: String?,
    @SerializedName("type") val questionType: String?,
    @SerializedName("duration") val questionDuration: Int?,
    @SerializedName("question_meta") val questionMeta: ApiQuestionMeta?,
    @SerializedName("options") val quizQuestionOptions: List<ApiQuestionOption>?
) {
    /**
     * Uses the nested toString output of questionMeta and of each option, so a logged question
     * includes every option's text, image and is_correct flag.
     */
    override fun toString(): String {
        return "ApiQuizQuestion(id=$id, questionNumber=$questionNumber, questionText=$questionText, " +
                "questionType=$questionType, questionDuration=$questionDuration, " +
                "questionMeta=$questionMeta, quizQuestionOptions=$quizQuestionOptions)"
    }
}
