/*
 * Reads one answer choice: option_no goes into questionNumber, and option_meta goes into an
 * ApiQuestionOptionMeta with its text, image and correctness flag.
 */
package io.garbebex.network.entity.quiz.question_entity

import com.google.gson.annotations.SerializedName

class ApiQuestionOption(
    @SerializedName("option_no")val questionNumber: Int?,
    @SerializedName("option_meta") val questionOptionsMeta : ApiQuestionOptionMeta?
){
    override fun toString(): String {
        return "ApiQuestionOption(questionNumber=$questionNumber, questionOptionsMeta=$questionOptionsMeta)"
    }
}
