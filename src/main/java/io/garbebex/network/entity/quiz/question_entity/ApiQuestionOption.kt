package io.garbebex.network.entity.quiz.question_entity

import Hb.b

class ApiQuestionOption(
    @b("option_no")val questionNumber: Int?,
    @b("option_meta") val questionOptionsMeta : ApiQuestionOptionMeta?
){
    /**
     * Nested meta is printed through its own toString, which shows all three of its fields.
     */
    override fun toString(): String {
        return "ApiQuestionOption(questionNumber=$questionNumber, questionOptionsMeta=$questionOptionsMeta)"
    }
}
