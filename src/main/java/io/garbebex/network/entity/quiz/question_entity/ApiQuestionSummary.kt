package io.garbebex.network.entity.quiz.question_entity

import Hb.b
import io.garbebex.network.entity.quiz.quiz_entity.ApiQuizDetails

class ApiQuestionSummary(
    @b("question") val questionDetails: ApiQuizQuestion?,
    @b("correctOption") val correctOption: ApiQuestionOption?,
    @b("answerDistributionWithPercentage") val answerDistributionWithPercentage : Map<String,ApiAnswerPercentage>?,
    @b("quiz")  val quizDetails : ApiQuizDetails?,
    @b("nextQuestionId") val nextQuestionId : String?
) {
    override fun toString(): String {
        return "ApiQuestionSummary(questionDetails=$questionDetails, correctOption=$correctOption, " +
                "answerDistributionWithPercentage=$answerDistributionWithPercentage, " +
                "quizDetails=$quizDetails, nextQuestionId=$nextQuestionId)"
    }
}
