package io.garbebex.network.entity.quiz.question_entity

import Hb.b

class ApiQuestionOptionMeta(
    @b("text") val optionText : String? = null,
    @b("image_url") val imageUrl : String? = null,
    @b("is_correct") val isCorrect: Int? = null
) {
    override fun toString(): String {
        return "ApiQuestionOptionMeta(optionText=$optionText, imageUrl=$imageUrl, isCorrect=$isCorrect)"
    }
}
