package io.valtara.domain.entity.quiz

/**
 * Whether joining a quiz is free or has to be bought.
 */
enum class QuizAvailability {
    FREE,
    PAID,
}
