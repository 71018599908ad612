/*
 * Holds what an option shows, its text, an image_url or both, plus is_correct as an Int rather
 * than a Boolean; each defaults to null when the object is built in code.
 */
package io.garbebex.network.entity.quiz.question_entity

import com.google.gson.annotations.SerializedName

class ApiQuestionOptionMeta(
    @SerializedName("text") val optionText : String? = null,
    @SerializedName("image_url") val imageUrl : String? = null,
    @SerializedName("is_correct") val isCorrect: Int? = null
) {
    override fun toString(): String {
        return "ApiQuestionOptionMeta(optionText=$optionText, imageUrl=$imageUrl, isCorrect=$isCorrect)"
    }
}
