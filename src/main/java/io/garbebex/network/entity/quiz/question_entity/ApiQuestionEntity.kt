package io.garbebex.network.entity.quiz.question_entity

import Hb.b
import io.garbebex.network.entity.quiz.quiz_entity.ApiQuizDetails

class ApiQuestionEntity(
    @b("questionId") val questionId: String?,
    @b("questionTimer") val questionTimer: Int?,
    @b("questionStartEpoch") val questionStartEpoch: String?,
    @b("question") val question: ApiQuizQuestion?,
    @b("quiz") val quiz: ApiQuizDetails?,
) {
    /**
     * The log text is labelled "ApiStartQuestion", not the class name. Search logs for that label.
     */
    override fun toString(): String {
        return "ApiStartQuestion(questionId=$questionId, questionTimer=$questionTimer, " +
               "questionStartEpoch=$questionStartEpoch, question=$question, quiz=$quiz)"
    }
}
