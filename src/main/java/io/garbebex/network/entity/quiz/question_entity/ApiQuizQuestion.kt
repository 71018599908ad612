package io.garbebex.network.entity.quiz.question_entity

import Hb.b

class ApiQuizQuestion(
    @b("id") val id: String?,
    @b("question_position") val questionNumber: Int?,
    @b("text") val questionText: String?,
    @b("type") val questionType: String?,
    @b("duration") val questionDuration: Int?,
    @b("question_meta") val questionMeta: ApiQuestionMeta?,
    @b("options") val quizQuestionOptions: List<ApiQuestionOption>?
) {
    override fun toString(): String {
        return "ApiQuizQuestion(id=$id, questionNumber=$questionNumber, questionText=$questionText, " +
                "questionType=$questionType, questionDuration=$questionDuration, " +
                "questionMeta=$questionMeta, quizQuestionOptions=$quizQuestionOptions)"
    }
}
