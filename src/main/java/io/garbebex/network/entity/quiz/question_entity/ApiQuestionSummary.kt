/*
 * Bundles a question with its correctOption, an answer distribution keyed by string and the quiz
 * details, plus the nextQuestionId to follow.
 */
package io.garbebex.network.entity.quiz.question_entity

import com.google.gson.annotations.SerializedName
import io.garbebex.network.entity.quiz.quiz_entity.ApiQuizDetails

class ApiQuestionSummary(
    @SerializedName("question") val questionDetails: ApiQuizQuestion?,
    @SerializedName("correctOption") val correctOption: ApiQuestionOption?,
    @SerializedName("answerDistributionWithPercentage") val answerDistributionWithPercentage : Map<String,ApiAnswerPercentage>?,
    @SerializedName("quiz")  val quizDetails : ApiQuizDetails?,
    @SerializedName("nextQuestionId") val nextQuestionId : String?
) {
    /**
     * The distribution map prints as key=value entries, with each ApiAnswerPercentage using its
     * own toString, so a single call logs the whole nested tree.
     */
    override fun toString(): String {
        return "ApiQuestionSummary(questionDetails=$questionDetails, correctOption=$correctOption, " +
                "answerDistributionWithPercentage=$answerDistributionWithPercentage, " +
                "quizDetails=$quizDetails, nextQuestionId=$nextQuestionId)"
    }
}
