package io.garbebex.valtara.domain.entity.quiz.question

/**
 * How a quiz question is answered: one of its options is the right one.
 */
enum class QuestionType {
    SINGLE_CORRECT,
}
