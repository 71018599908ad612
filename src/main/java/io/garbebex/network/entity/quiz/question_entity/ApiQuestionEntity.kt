/*
 * Models a question-start JSON message: the question id, a timer, the start epoch kept as a
 * String, the full ApiQuizQuestion and the enclosing ApiQuizDetails.
 */
package io.garbebex.network.entity.quiz.question_entity

import com.google.gson.annotations.SerializedName
import io.garbebex.network.entity.quiz.quiz_entity.ApiQuizDetails

class ApiQuestionEntity(
    @SerializedName("questionId") val questionId: String?,
    @SerializedName("questionTimer") val questionTimer: Int?,
    @SerializedName("questionStartEpoch") val questionStartEpoch: String?,
    @SerializedName("question") val question: ApiQuizQuestion?,
    @SerializedName("quiz") val quiz: ApiQuizDetails?,
) {
    /**
     * The nested question and quiz print through their own toString methods.
     */
    override fun toString(): String {
        return "ApiStartQuestion(questionId=$questionId, questionTimer=$questionTimer, " +
               "questionStartEpoch=$questionStartEpoch, question=$question, quiz=$quiz)"
    }
}
